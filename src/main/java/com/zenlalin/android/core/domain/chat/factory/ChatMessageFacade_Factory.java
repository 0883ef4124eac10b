/*
 * Builds a ChatMessageFacade from seven message factories: system, rating, attachment, HTML,
 * deleted, text and help-bot. Each factory is held as a provider and resolved only when get()
 * runs, so none of them is created when this supplier is. newInstance is the construction path
 * that get() uses, and callers that already hold the seven factories can call it directly.
 */
package com.zenlalin.android.core.domain.chat.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageFacade_Factory implements Factory<ChatMessageFacade> {
  /**
   * Held unresolved so that building this supplier does not create the message factory. The six
   * provider fields below work the same way.
   */
  private final Provider<SystemMessageFactory> systemMessageFactoryProvider;

  private final Provider<RatingMessageFactory> ratingMessageFactoryProvider;

  private final Provider<AttachmentMessageFactory> attachmentMessageFactoryProvider;

  private final Provider<HtmlMessageFactory> htmlMessageFactoryProvider;

  private final Provider<DeletedMessageFactory> deletedMessageFactoryProvider;

  private final Provider<TextMessageFactory> textMessageFactoryProvider;

  private final Provider<HelpBotFactory> helpBotFactoryProvider;

  public ChatMessageFacade_Factory(Provider<SystemMessageFactory> systemMessageFactoryProvider,
      Provider<RatingMessageFactory> ratingMessageFactoryProvider,
      Provider<AttachmentMessageFactory> attachmentMessageFactoryProvider,
      Provider<HtmlMessageFactory> htmlMessageFactoryProvider,
      Provider<DeletedMessageFactory> deletedMessageFactoryProvider,
      Provider<TextMessageFactory> textMessageFactoryProvider,
      Provider<HelpBotFactory> helpBotFactoryProvider) {
    this.systemMessageFactoryProvider = systemMessageFactoryProvider;
    this.ratingMessageFactoryProvider = ratingMessageFactoryProvider;
    this.attachmentMessageFactoryProvider = attachmentMessageFactoryProvider;
    this.htmlMessageFactoryProvider = htmlMessageFactoryProvider;
    this.deletedMessageFactoryProvider = deletedMessageFactoryProvider;
    this.textMessageFactoryProvider = textMessageFactoryProvider;
    this.helpBotFactoryProvider = helpBotFactoryProvider;
  }

  @Override
  public ChatMessageFacade get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order,
    // system first and help-bot last. If one throws, the later providers are never asked and no
    // facade is built. Each call yields a new facade.
    return newInstance(systemMessageFactoryProvider.get(), ratingMessageFactoryProvider.get(), attachmentMessageFactoryProvider.get(), htmlMessageFactoryProvider.get(), deletedMessageFactoryProvider.get(), textMessageFactoryProvider.get(), helpBotFactoryProvider.get());
  }

  public static ChatMessageFacade_Factory create(
      Provider<SystemMessageFactory> systemMessageFactoryProvider,
      Provider<RatingMessageFactory> ratingMessageFactoryProvider,
      Provider<AttachmentMessageFactory> attachmentMessageFactoryProvider,
      Provider<HtmlMessageFactory> htmlMessageFactoryProvider,
      Provider<DeletedMessageFactory> deletedMessageFactoryProvider,
      Provider<TextMessageFactory> textMessageFactoryProvider,
      Provider<HelpBotFactory> helpBotFactoryProvider) {
    // Only wraps the providers. Nothing is resolved until get() is called.
    return new ChatMessageFacade_Factory(systemMessageFactoryProvider, ratingMessageFactoryProvider, attachmentMessageFactoryProvider, htmlMessageFactoryProvider, deletedMessageFactoryProvider, textMessageFactoryProvider, helpBotFactoryProvider);
  }

  public static ChatMessageFacade newInstance(SystemMessageFactory systemMessageFactory,
      RatingMessageFactory ratingMessageFactory,
      AttachmentMessageFactory attachmentMessageFactory, HtmlMessageFactory htmlMessageFactory,
      DeletedMessageFactory deletedMessageFactory, TextMessageFactory textMessageFactory,
      HelpBotFactory helpBotFactory) {
    // The argument order must match the ChatMessageFacade constructor. Every parameter type
    // differs, so a mismatch fails compilation instead of silently swapping two factories.
    return new ChatMessageFacade(systemMessageFactory, ratingMessageFactory, attachmentMessageFactory, htmlMessageFactory, deletedMessageFactory, textMessageFactory, helpBotFactory);
  }
}
