/*
 * Turns each global navigation action into a NavDirections value that pairs an action id from R.id
 * with a Bundle of named arguments. Callers use only the companion's factory functions. Each
 * factory returns either a private data class holding typed arguments or, for actions without
 * arguments, an ActionOnlyNavDirections carrying just the id. The arguments bundle is built in a
 * getter, so nothing is written until the navigation framework reads it. Custom-typed arguments go
 * through a Parcelable-then-Serializable check on the declared class, and most of them throw
 * UnsupportedOperationException when neither applies.
 */
package com.zenlalin.android.feature

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.RestrictTo
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.appupdate.InAppUpdateScope
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.subscription.SubscriptionWarningReason
import com.zenlalin.android.core.data.survey.Survey
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.core.steponboarding.StepOnboardingType
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated; it only groups the nested
 * direction types and the companion factories.
 */
class NavigationMainDirections private constructor() {
  /**
   * Carries two flags to the app start destination. Both default to false, so creating it with no
   * arguments writes false under both keys.
   */
  private data class ActionGlobalToAppStartFragment(
    public val navigatedFromLogout: Boolean = false,
    public val wasLogoutForced: Boolean = false
  ) : NavDirections {
    /**
     * The id is a body property, so it is not part of the data class equals or hashCode; only the
     * constructor fields decide equality.
     */
    public override val actionId: Int = R.id.action_global_to_appStartFragment

    /**
     * The getter runs on every read and allocates a fresh Bundle each time, so changes made to one
     * returned bundle are not seen on the next read.
     */
    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        // These string keys are the only link between the stored values and whatever reads them,
        // so a key renamed here and nowhere else stores the value under a different name.
        result.putBoolean("navigatedFromLogout", this.navigatedFromLogout)
        result.putBoolean("wasLogoutForced", this.wasLogoutForced)
        return result
      }
  }

  /**
   * A single flag that defaults to false and is forwarded unchanged into the bundle.
   */
  private data class ActionGlobalToAgent(
    public val highlightProfilePicture: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_agent

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        // putBoolean stores a primitive, which matches the non-null parameter; no null case exists
        // here.
        result.putBoolean("highlightProfilePicture", this.highlightProfilePicture)
        return result
      }
  }

  /**
   * news is required and has no default, so the factory cannot be called without it.
   */
  private data class ActionGlobalToWhatsNewBottomSheet(
    public val news: WhatsNewType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_whatsNewBottomSheet

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        // The check tests the declared class WhatsNewType, not the runtime class of news, so every
        // call takes the same branch whatever subtype is passed.
        if (Parcelable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
          result.putParcelable("news", this.news as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
          // An enum class reaches this branch because every Java enum implements Serializable. For
          // example, an enum WhatsNewType that does not implement Parcelable fails the first check
          // and is stored with putSerializable.
          result.putSerializable("news", this.news as Serializable)
        } else {
          // Thrown only when the declared type is neither Parcelable nor Serializable. It surfaces
          // when the bundle is read, not when the factory creates the direction.
          throw UnsupportedOperationException(WhatsNewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same Parcelable-or-Serializable dispatch as the what's-new action, under the key
   * "stepOnboarding".
   */
  private data class ActionGlobalToStepOnboardingBottomSheet(
    public val stepOnboarding: StepOnboardingType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_stepOnboardingBottomSheet

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StepOnboardingType::class.java)) {
          result.putParcelable("stepOnboarding", this.stepOnboarding as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StepOnboardingType::class.java)) {
          result.putSerializable("stepOnboarding", this.stepOnboarding as Serializable)
        } else {
          // When the type fails both checks, every read of arguments throws, so navigating with
          // this direction fails at that point.
          throw UnsupportedOperationException(StepOnboardingType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * selectedTags is the only required argument. The three nullable strings default to null but are
   * still written, so each key is present in the bundle even when its value is null.
   */
  private data class ActionGlobalToTagSelectBottomSheetFragment(
    public val selectedTags: Array<String>,
    public val conversationId: String? = null,
    public val contactId: String? = null,
    public val overrideResultKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_tagSelectBottomSheetFragment

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putString("contactId", this.contactId)
        // The array is stored as given, so an empty array is written as an empty array rather than
        // skipped.
        result.putStringArray("selectedTags", this.selectedTags)
        result.putString("overrideResultKey", this.overrideResultKey)
        return result
      }
  }

  /**
   * Both arguments are required and non-null, but currentlySelected may be an empty array.
   */
  private data class ActionGlobalToChatTransferFragment(
    public val conversationId: String,
    public val currentlySelected: Array<String>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_chatTransferFragment

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putStringArray("currentlySelected", this.currentlySelected)
        return result
      }
  }

  /**
   * visitorEmail is nullable yet has no default, so every caller must pass it explicitly, even
   * when the value is null.
   */
  private data class ActionGlobalToEmailTranscriptDialog(
    public val conversationId: String,
    public val visitorEmail: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_emailTranscriptDialog

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        // A null email is still written, so the "visitorEmail" key is always present.
        result.putString("visitorEmail", this.visitorEmail)
        return result
      }
  }

  /**
   * The url is passed through as given; nothing here checks its format or whether it is empty.
   */
  private data class ActionGlobalToWebViewBottomSheet(
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_webViewBottomSheet

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * startConfig is required and non-null here, while the usage bottom sheet action takes the same
   * type as a nullable argument.
   */
  private data class ActionGlobalToChat(
    public val startConfig: ChatStartConfig
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_chat

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
          result.putParcelable("startConfig", this.startConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
          result.putSerializable("startConfig", this.startConfig as Serializable)
        } else {
          throw UnsupportedOperationException(ChatStartConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * intervals goes to putParcelableArray, which accepts only Parcelable elements, so
   * SearchInterval must be Parcelable for this class to compile.
   */
  private data class ActionGlobalToIntervalPicker(
    public val intervals: Array<SearchInterval>,
    public val preselectedInterval: SearchInterval,
    public val overrideResultKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_intervalPicker

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        result.putParcelableArray("intervals", this.intervals)
        // Because the array call above requires SearchInterval to be Parcelable, this check takes
        // the first branch.
        if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java)) {
          result.putParcelable("preselectedInterval", this.preselectedInterval as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
          result.putSerializable("preselectedInterval", this.preselectedInterval as Serializable)
        } else {
          throw UnsupportedOperationException(SearchInterval::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written even when null, like the other optional string arguments in this file.
        result.putString("overrideResultKey", this.overrideResultKey)
        return result
      }
  }

  /**
   * scope is required and goes through the same type check as the other custom arguments.
   */
  private data class ActionGlobalToInAppUpdateFragment(
    public val scope: InAppUpdateScope
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_InAppUpdateFragment

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InAppUpdateScope::class.java)) {
          result.putParcelable("scope", this.scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InAppUpdateScope::class.java)) {
          result.putSerializable("scope", this.scope as Serializable)
        } else {
          throw UnsupportedOperationException(InAppUpdateScope::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * upsellContext defaults to UpsellContext.NONE, and its factory declares the same default.
   */
  private data class ActionGlobalToSubscriptionUpsellBottomSheet(
    public val source: SubscriptionUpsellSource,
    public val upsellContext: UpsellContext = UpsellContext.NONE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_subscriptionUpsellBottomSheet

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the source check, this one has no else branch, so an UpsellContext that is
        // neither Parcelable nor Serializable would leave the key out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java)) {
          result.putParcelable("upsellContext", this.upsellContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
          result.putSerializable("upsellContext", this.upsellContext as Serializable)
        }
        return result
      }
  }

  /**
   * filledProperties goes to putParcelableArray, so ContactPropertyInContact must be Parcelable.
   * contactId is required.
   */
  private data class ActionGlobalToFilledContactProperty(
    public val filledProperties: Array<ContactPropertyInContact>,
    public val contactId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_filled_contact_property

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        result.putParcelableArray("filledProperties", this.filledProperties)
        result.putString("contactId", this.contactId)
        return result
      }
  }

  /**
   * Both arguments default to null, so the action can be created with neither, one or both set;
   * nothing here requires at least one.
   */
  private data class ActionGlobalToVisitorProfile(
    public val dto: VisitorProfileDto? = null,
    public val contactId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_visitorProfile

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VisitorProfileDto::class.java)) {
          // Casting to a nullable Parcelable lets a null dto be stored as a null entry rather than
          // failing the cast. With no else branch, a VisitorProfileDto that is neither type leaves
          // the "dto" key out.
          result.putParcelable("dto", this.dto as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitorProfileDto::class.java)) {
          result.putSerializable("dto", this.dto as Serializable?)
        }
        result.putString("contactId", this.contactId)
        return result
      }
  }

  /**
   * chatStartConfig is nullable with no default, while upsellContext and isFromConversation
   * default to NONE and false.
   */
  private data class ActionGlobalToUsageBottomSheet(
    public val usage: UsageType,
    public val chatStartConfig: ChatStartConfig?,
    public val upsellContext: UpsellContext = UpsellContext.NONE,
    public val isFromConversation: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_usageBottomSheet

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UsageType::class.java)) {
          result.putParcelable("usage", this.usage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UsageType::class.java)) {
          result.putSerializable("usage", this.usage as Serializable)
        } else {
          throw UnsupportedOperationException(UsageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java)) {
          result.putParcelable("upsellContext", this.upsellContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
          result.putSerializable("upsellContext", this.upsellContext as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
          // The nullable cast stores a null chatStartConfig as null. The else branch still throws
          // when ChatStartConfig is neither type, even for a null value, because the check looks
          // at the class and not at the value.
          result.putParcelable("chatStartConfig", this.chatStartConfig as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
          result.putSerializable("chatStartConfig", this.chatStartConfig as Serializable?)
        } else {
          throw UnsupportedOperationException(ChatStartConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always written, so the destination sees false when the caller left the default.
        result.putBoolean("isFromConversation", this.isFromConversation)
        return result
      }
  }

  /**
   * Both ids are optional and default to null, and both keys are written either way.
   */
  private data class ActionGlobalToResolvedConversation(
    public val chatbotId: String? = null,
    public val autoMessageId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_resolvedConversation

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        result.putString("chatbotId", this.chatbotId)
        result.putString("autoMessageId", this.autoMessageId)
        return result
      }
  }

  /**
   * upsellType is required and goes through the same declared-class check.
   */
  private data class ActionGlobalToBookAnAppointmentBottomSheet(
    public val upsellType: UpSellType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_bookAnAppointmentBottomSheet

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UpSellType::class.java)) {
          result.putParcelable("upsellType", this.upsellType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpSellType::class.java)) {
          result.putSerializable("upsellType", this.upsellType as Serializable)
        } else {
          throw UnsupportedOperationException(UpSellType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both arguments are required and each has its own check. reason is checked first, so if both
   * types failed, the reason type's exception is the one thrown.
   */
  private data class ActionGlobalToSubscriptionWarning(
    public val reason: SubscriptionWarningReason,
    public val currentPackageType: SubscriptionPackageType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_subscriptionWarning

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java)) {
          result.putParcelable("reason", this.reason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java)) {
          result.putSerializable("reason", this.reason as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionWarningReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
          result.putParcelable("currentPackageType", this.currentPackageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
          result.putSerializable("currentPackageType", this.currentPackageType as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The checks test the nested Survey.Description class, not Survey itself.
   */
  private data class ActionGlobalToSurvey(
    public val survey: Survey.Description
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_survey

    public override val arguments: Bundle
      @SuppressLint("BinderGetCallingInGeneratedCode")
      @RestrictTo(RestrictTo.Scope.LIBRARY)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Survey.Description::class.java)) {
          result.putParcelable("survey", this.survey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Survey.Description::class.java)) {
          result.putSerializable("survey", this.survey as Serializable)
        } else {
          throw UnsupportedOperationException(Survey.Description::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The public entry points. Each function mirrors its direction's constructor parameters and
   * defaults, and returns the NavDirections interface so the private classes stay hidden.
   */
  public companion object {
    /**
     * Actions without arguments use ActionOnlyNavDirections, which carries only the id and an
     * empty arguments bundle.
     */
    public fun actionGlobalToConversations(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_conversations)

    /**
     * With no arguments both flags are false. For example, actionGlobalToAppStartFragment(true)
     * sets only navigatedFromLogout to true.
     */
    public fun actionGlobalToAppStartFragment(navigatedFromLogout: Boolean = false,
        wasLogoutForced: Boolean = false): NavDirections = ActionGlobalToAppStartFragment(navigatedFromLogout, wasLogoutForced)

    public fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections = ActionGlobalToAgent(highlightProfilePicture)

    public fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections = ActionGlobalToWhatsNewBottomSheet(news)

    public fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType):
        NavDirections = ActionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * selectedTags comes first and is required; the others can be skipped by name. For example,
     * passing arrayOf("a") with contactId = "c" leaves conversationId and overrideResultKey null.
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(selectedTags: Array<String>,
        conversationId: String? = null, contactId: String? = null, overrideResultKey: String? =
        null): NavDirections = ActionGlobalToTagSelectBottomSheetFragment(selectedTags,
        conversationId, contactId, overrideResultKey)

    public fun actionGlobalToChatTransferFragment(conversationId: String, currentlySelected:
        Array<String>): NavDirections = ActionGlobalToChatTransferFragment(conversationId,
        currentlySelected)

    public fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?):
        NavDirections = ActionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        ActionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        ActionGlobalToChat(startConfig)

    /**
     * preselectedInterval is passed separately from intervals; nothing here checks that it is one
     * of the array's elements.
     */
    public fun actionGlobalToIntervalPicker(intervals: Array<SearchInterval>, preselectedInterval:
        SearchInterval, overrideResultKey: String? = null): NavDirections =
        ActionGlobalToIntervalPicker(intervals, preselectedInterval, overrideResultKey)

    public fun actionGlobalToAppleSubscription(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_apple_subscription)

    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        ActionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_contact_hub)

    /**
     * This function always passes upsellContext explicitly, so its own default is the one callers
     * get; the data class default is not used on this path.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        ActionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(filledProperties:
        Array<ContactPropertyInContact>, contactId: String): NavDirections =
        ActionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Calling it with no arguments gives a null "contactId" and, when VisitorProfileDto passes one
     * of the type checks, a null "dto".
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? =
        null): NavDirections = ActionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig has no default even though it is nullable, so callers must supply it before
     * any of the defaulted parameters.
     */
    public fun actionGlobalToUsageBottomSheet(
      usage: UsageType,
      chatStartConfig: ChatStartConfig?,
      upsellContext: UpsellContext = UpsellContext.NONE,
      isFromConversation: Boolean = false
    ): NavDirections = ActionGlobalToUsageBottomSheet(usage, chatStartConfig, upsellContext,
        isFromConversation)

    /**
     * Both ids default to null, so a call with no arguments creates a direction whose two keys
     * hold null.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String?
        = null): NavDirections = ActionGlobalToResolvedConversation(chatbotId, autoMessageId)

    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType):
        NavDirections = ActionGlobalToBookAnAppointmentBottomSheet(upsellType)

    /**
     * The parameter order, reason then currentPackageType, matches the data class constructor.
     */
    public fun actionGlobalToSubscriptionWarning(reason: SubscriptionWarningReason,
        currentPackageType: SubscriptionPackageType): NavDirections =
        ActionGlobalToSubscriptionWarning(reason, currentPackageType)

    public fun actionGlobalToSurvey(survey: Survey.Description): NavDirections =
        ActionGlobalToSurvey(survey)

    /**
     * Creates a direction that carries only an action id and no arguments.
     */
    public fun actionGlobalToFacebookConnectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_facebookConnectFragment)

    public fun actionGlobalToFacebookPagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_facebookPagesFragment)
  }
}
