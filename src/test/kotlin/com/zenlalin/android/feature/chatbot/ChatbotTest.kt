/*
 * Runs the chatbot and auto-message screens end to end under Robolectric. Each test seeds bots
 * through Api against the TestBackend, signs in, and then either taps the UI or dispatches
 * view-model actions. It checks the result in the views' texts, in the bot as Api returns it, or
 * in the requests the backend recorded. Three classes split the work: the lists and quick options,
 * the builder's tree and node editors, and publishing, preview, trigger settings and statistics.
 * Each class puts a six-digit stamp into its titles and ends every test with a check on crashes.
 * Backend writes are awaited with waitUntil, not read once.
 */
package com.zenlalin.android.feature.chatbot

import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.assertDialogCard
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.tapText
import com.zenlalin.android.app.texts
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.core.data.addon.AddonComponent
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.action.ChatbotBuilderActionAddEditBottomSheet
import com.zenlalin.android.feature.chatbot.builder.add.ChatbotBuilderAddOptionsBottomSheet
import com.zenlalin.android.feature.chatbot.builder.addon.ChatbotBuilderAddonEditBottomSheet
import com.zenlalin.android.feature.chatbot.builder.addon.mvi.ChatbotBuilderAddonEditUiAction
import com.zenlalin.android.feature.chatbot.builder.addon.mvi.ChatbotBuilderAddonEditViewModel
import com.zenlalin.android.feature.chatbot.builder.children.ChatbotBuilderChildrenFragment
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.ChatbotHandoverInteractionAddEditBottomSheet
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiAction
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditViewModel
import com.zenlalin.android.feature.chatbot.builder.interactionedit.ChatbotBuilderInteractionEditBottomSheet
import com.zenlalin.android.feature.chatbot.builder.options.ChatbotBuilderOptionsBottomSheetFragment
import com.zenlalin.android.feature.chatbot.builder.rename.ChatbotRenameDialog
import com.zenlalin.android.feature.chatbot.builder.root.ChatbotBuilderRootFragment
import com.zenlalin.android.feature.chatbot.builder.settings.ChatbotBuilderSettingsFragment
import com.zenlalin.android.feature.chatbot.builder.statistics.ChatbotBuilderStatisticsFragment
import com.zenlalin.android.feature.chatbot.builder.statistics.chart.ChatbotInteractionLineChart
import com.zenlalin.android.feature.chatbot.builder.transfer.ChatbotBuilderTransferBottomSheet
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferViewModel
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.ChatbotBuilderChatbotSelectBottomSheet
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi.ChatbotBuilderChatbotSelectUiAction
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi.ChatbotBuilderChatbotSelectViewModel
import com.zenlalin.android.feature.chatbot.list.ChatbotListFragment
import com.zenlalin.android.feature.chatbot.options.ChatbotOptionsBottomSheetFragment
import com.zenlalin.android.feature.chatbot.options.ChatbotOptionsBottomSheetFragmentDirections
import com.zenlalin.android.feature.chatbot.template.ChatbotTemplateBottomSheet
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.subscription.upsell.SubscriptionUpsellBottomSheet
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellViewModel
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.zenlalin.android.common.ui.R as UiR

/** Rule-based chatbots and auto-messages, reached from the settings hub as an admin does: the lists and quick options. */
@RunWith(RobolectricTestRunner::class)
class ChatbotTest : AppTest() {

    /**
     * Runs after each test, so an uncaught crash recorded in crashes fails the test even when all
     * of its own assertions passed.
     */
    @After
    fun noCrashes() {
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /**
     * Keeps the last six digits of System.nanoTime, so 123456789012 gives "789012". JUnit 4 builds
     * a new instance for each test method, so every test gets its own stamp for the titles it
     * seeds.
     */
    private val stamp = System.nanoTime().toString().takeLast(6)

    @Test
    fun listsChatbotsWithTheirStatistics() {
        val title = "Sales bot $stamp"
        val id = Api.seedBot(title)
        // Gives the seeded bot one conversation, which is what makes the statistics in its row
        // read 1.
        TestBackend.backend.injectBotConversation(id, "Visitor $stamp", "Hi", "Hello! How can we help?")
        val main = signInToConversations()
        val list = main.openSettingsRow(R.id.chatbots)
        // Its row: the name, "1" triggered and "1" conversation.
        val row = row(list.requireView().findViewById(R.id.recycler)) { it == title }
        // Counts texts that equal "1" exactly, so a title that only contains the digit is not
        // counted; a row reading [title, "1", "1"] gives 2. On failure the message shows the row's
        // texts.
        assertEquals(texts(row).toString(), 2, texts(row).count { it == "1" })
    }

    // The auto-messages row lists single-level bots only.
    @Test
    fun autoMessagesListShowsOnlyAutoMessages() {
        // One default bot and one with groupType "message"; only the second may appear in the
        // auto-messages list.
        Api.seedBot("Chatbot $stamp")
        Api.seedBot("Auto message $stamp", groupType = "message")
        val main = signInToConversations()
        val recycler = main.openSettingsRow(R.id.autoMessages).requireView().findViewById<RecyclerView>(R.id.recycler)
        // Finding the message bot's row first means the list has loaded before the absence check
        // below runs.
        row(recycler) { it == "Auto message $stamp" }
        assertFalse(texts(recycler).contains("Chatbot $stamp"))
    }

    // Deleting the only auto-message also removes its section header.
    @Test
    fun deletingTheLastAutoMessageRemovesItsHeader() {
        // Deletes every message-group bot already on the backend, so the one seeded next is the
        // only auto-message and its header must go with it.
        val others = JSONArray(Api.call("GET", "rest/chatbot/bots?groupType=message"))
        (0 until others.length()).forEach { Api.call("DELETE", "rest/chatbot/bots/${others.getJSONObject(it).getString("id")}") }
        val title = "Only auto message $stamp"
        Api.seedBot(title, groupType = "message")
        val main = signInToConversations()
        val list = main.openSettingsRow(R.id.autoMessages)
        // The header is read from the string resource, so the check matches the text the list
        // actually renders.
        val header = main.getString(UiR.string.chatbot_list_header_auto_messages)
        // Waits for the header to show before the delete, so its later absence comes from the
        // delete and not from a list that has not loaded yet.
        row(list.requireView().findViewById(R.id.recycler)) { it == header }
        tap(row(list.requireView().findViewById(R.id.recycler)) { it == title })
        tap(main.await<ChatbotOptionsBottomSheetFragment>().requireView().findViewById(R.id.deleteButton))
        confirmDialog()
        val recycler = main.await<ChatbotListFragment>().requireView().findViewById<RecyclerView>(R.id.recycler)
        // Lays the recycler out on each round before reading its texts, because the row disappears
        // only once the list updates after the delete.
        assertTrue(waitUntil { layout(recycler); title !in texts(recycler) })
        // Checked only once the row is gone, so a header that is still present fails here.
        assertFalse(texts(recycler).toString(), header in texts(recycler))
    }

    // The quick options deactivate the chatbot, then delete it once confirmed.
    @Test
    fun quickOptionsDeactivateAndDelete() {
        val title = "Options bot $stamp"
        val id = Api.seedBot(title)
        val main = signInToConversations()
        val sheet = openOptions(main, title)
        // The switch takes the tap through its checked-change listener.
        sheet.requireView().findViewById<View>(UiR.id.enabledSwitch).performClick()
        // Polled on the bot that Api returns, because the switch's write reaches the backend
        // asynchronously.
        assertTrue(waitUntil { !Api.bot(id).getBoolean("isActive") })
        tap(sheet.requireView().findViewById(R.id.deleteButton))
        confirmDialog()
        // The delete is proved by the recorded DELETE request for this id, not by reading the bot
        // back.
        assertTrue(waitUntil { Api.requests("DELETE /rest/chatbot/bots/$id").isNotEmpty() })
        val recycler = main.await<ChatbotListFragment>().requireView().findViewById<RecyclerView>(R.id.recycler)
        assertTrue(waitUntil { layout(recycler); title !in texts(recycler) })
    }


}

/** The chatbot builder: templates, the conversation tree and what a node does. */
@RunWith(RobolectricTestRunner::class)
class ChatbotBuilderTest : AppTest() {

    @After
    fun noCrashes() {
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    private val stamp = System.nanoTime().toString().takeLast(6)

    // From the transfer step, "create new" opens the templates; a template makes a new chatbot.
    @Test
    fun createsAChatbotFromATemplate() {
        val main = openBuilder(signInToConversations(), "Template host $stamp")
        val select = openChatbotSelect(main)
        // The action goes straight to the view model instead of through a tap on the sheet.
        select.vm<ChatbotBuilderChatbotSelectViewModel>().dispatch(ChatbotBuilderChatbotSelectUiAction.OpenCreateChatbot)
        val templates = main.await<ChatbotTemplateBottomSheet>()
        tap(row(templates.requireView().findViewById(R.id.recyclerView)) { it == "Collect contacts" })
        // The predicate waits for a root screen whose state title is "Collect contacts", so the
        // host bot's root, which is still on screen, is not taken for the new bot.
        val created = main.await<ChatbotBuilderRootFragment> { it.vm<ChatbotBuilderViewModel>().uiState.value?.title == "Collect contacts" }
        val id = created.vm<ChatbotBuilderViewModel>().uiState.value!!.id
        // The template's type as the backend stored it for the new bot.
        assertEquals("chatbot_lead_collection", Api.bot(id).getString("templateType"))
    }

    // The tree shows the greeting and its reply; a new reply is saved into the tree.
    @Test
    fun buildsTheConversationTree() {
        val id = Api.seedBot("Tree bot $stamp")
        val main = openBuilder(signInToConversations(), "Tree bot $stamp")
        val root = main.await<ChatbotBuilderRootFragment>()
        // Polled because the tree fills in asynchronously; on failure the message lists what the
        // root shows.
        assertTrue(texts(root.requireView()).toString(), waitUntil {
            texts(root.requireView()).containsAll(listOf("Hi! How can we help?", "Pricing"))
        })
        addNode(main, R.id.addReplyTextView)
        val edit = main.await<ChatbotBuilderInteractionEditBottomSheet>()
        fillAndSave(edit.requireView(), "Opening hours", "We are open 9 to 5.")
        assertTrue(waitUntil { Api.bot(id).toString().contains("We are open 9 to 5.") })
        val interactions = Api.bot(id).getJSONArray("interactions")
        // The seeded tree holds two interactions (the greeting and "Pricing"), so three means the
        // save added exactly one node.
        assertEquals(3, interactions.length())
        assertTrue(interactions.toString().contains("Opening hours"))
    }

    // A hand-over with its online and offline texts is saved.
    @Test
    fun addsAHandOverToAHuman() {
        val id = Api.seedBot("Handover bot $stamp")
        val main = openBuilder(signInToConversations(), "Handover bot $stamp")
        addNode(main, R.id.connectWithAgentTextView)
        val handover = main.await<ChatbotHandoverInteractionAddEditBottomSheet>().vm<ChatbotHandoverInteractionAddEditViewModel>()
        handover.dispatch(ChatbotHandoverInteractionAddEditUiAction.ProvideData("", null, null)) // an empty id still adds
        handover.dispatch(ChatbotHandoverInteractionAddEditUiAction.NameTextChanged("Talk to a human"))
        handover.dispatch(ChatbotHandoverInteractionAddEditUiAction.OnlineTextChanged("An agent joins you now."))
        handover.dispatch(ChatbotHandoverInteractionAddEditUiAction.OfflineTextChanged("Leave us your e-mail."))
        // Save comes after all three texts, so the node it sends carries the name and both
        // messages.
        handover.dispatch(ChatbotHandoverInteractionAddEditUiAction.Save)
        // Waits for the hand-over's type to appear in the stored bot before the texts are checked.
        assertTrue(waitUntil { Api.bot(id).toString().contains("handover_v2") })
        val saved = Api.bot(id).toString()
        assertTrue(saved, saved.contains("An agent joins you now.") && saved.contains("Leave us your e-mail."))
    }

    // A lead-collection reply asks for name, e-mail and phone.
    @Test
    fun addsALeadCollectionStep() {
        val id = Api.seedBot("Lead bot $stamp")
        val main = openBuilder(signInToConversations(), "Lead bot $stamp")
        addNode(main, R.id.leadgenTextView)
        fillAndSave(main.await<ChatbotBuilderInteractionEditBottomSheet>().requireView(), "Get a quote", "Thanks, we will write.")
        assertTrue(waitUntil { Api.bot(id).toString().contains("contact_retrieve_property") })
        // Counts matches over the bot's whole JSON text: the single lead step must store three
        // contact properties (name, e-mail and phone), not one.
        assertEquals(3, Regex("contact_retrieve_property").findAll(Api.bot(id).toString()).count())
    }

    // The tag action is a paid feature; on the free package the upsell opens instead of the action sheet. With the
    // package the upsell offers (bought on the web, which the app learns when the upsell syncs), it opens the tag picker.
    @Test
    fun addingATagActionShowsTheUpsellUntilThePackageHasActions() {
        val main = openBuilder(signInToConversations(), "Tag bot $stamp")
        val root = main.await<ChatbotBuilderRootFragment>()
        // Waits until the builder has loaded its bot before tapping add action.
        assertTrue(waitUntil { root.vm<ChatbotBuilderViewModel>().uiState.value != null })
        // Sets the backend's package to pro and keeps the previous package JSON, which the finally
        // block puts back. The app has not synced the change yet, so the first tap still opens the
        // upsell.
        val before = TestBackend.backend.updatePackage("""{"name":"pro"}""")
        try {
            tap(root.requireView().findViewById(R.id.addActionButton))
            val nav = main.findNavController(R.id.navHostFragment)
            assertTrue(waitUntil { nav.currentDestination?.id == R.id.subscriptionUpsellBottomSheetFragment })
            val upsell = main.await<SubscriptionUpsellBottomSheet>().vm<SubscriptionUpsellViewModel>()
            // Opening the upsell makes the app sync the package; PRO here means the app now knows
            // the new package.
            assertTrue(waitUntil { upsell.uiStateFlow.value.currentPackageType == SubscriptionPackageType.PRO })
            nav.popBackStack()
            // With the package synced, the same tap now opens the action sheet instead of the
            // upsell.
            tap(root.requireView().findViewById(R.id.addActionButton))
            tap(main.await<ChatbotBuilderActionAddEditBottomSheet>().requireView().findViewById(R.id.addChatTagActionButton))
            assertTrue(waitUntil { nav.currentDestination?.id == R.id.tagSelectBottomSheetFragment })
        } finally {
            // Runs even when an assertion fails, so later tests see the original package again.
            TestBackend.backend.updatePackage(before)
        }
    }

    // An add-on step's delete button asks to confirm the delete, not to publish.
    @Test
    fun deletingAnAddonStepAsksToDeleteIt() {
        val main = openBuilder(signInToConversations(), "Addon bot $stamp")
        tap(main.await<ChatbotBuilderRootFragment>().requireView().findViewById(R.id.addButton))
        // The predicate waits until "Order status" is listed, because the sheet's options load
        // after it opens.
        tapText(main.await<ChatbotBuilderAddOptionsBottomSheet> { "Order status" in texts(it.requireView()) }.requireView(), "Order status")
        val sheet = main.await<ChatbotBuilderAddonEditBottomSheet> { "Save" in texts(it.requireView()) }
        // What a form's delete (danger) button sends; the stand-in's form has none.
        sheet.vm<ChatbotBuilderAddonEditViewModel>().dispatch(ChatbotBuilderAddonEditUiAction.ButtonClicked(
            AddonComponent.Button.Action("submit", null, "delete"), AddonComponent.Button.ButtonAddonComponentStyle.DANGER))
        // Reads the texts of the latest dialog's decor view, and yields an empty list while no
        // dialog has been shown.
        val shown = { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty() }
        // The dialog must carry the delete-node title; a dialog that shows anything else fails,
        // and its texts are printed.
        assertTrue("dialog shows ${shown()}", waitUntil { main.getString(UiR.string.chatbot_builder_delete_node_title) in shown() })
    }

    // A field's length limit set again replaces the earlier one for typed text too.
    @Test
    fun aFieldsLimitSetAgainHoldsForTypedText() {
        // The limit is set to 3 and then to 6; six typed characters must stay whole, where a limit
        // of 3 that still held would leave "abc".
        val field = ZenlalinRoundEditText(app).apply { max = 3; max = 6 }
        field.editText.text!!.append("abcdef")
        assertEquals("abcdef", field.text)
    }

    @Test
    fun transfersTheVisitorToAnotherChatbot() {
        val target = "Target bot $stamp"
        val targetId = Api.seedBot(target)
        val id = Api.seedBot("Source bot $stamp")
        val main = openBuilder(signInToConversations(), "Source bot $stamp")
        val select = openChatbotSelect(main)
        val selectVm = select.vm<ChatbotBuilderChatbotSelectViewModel>()
        // Filled inside the poll below, and read only after the poll succeeds.
        lateinit var chosen: com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics
        assertTrue(waitUntil {
            // The also block stores the target's item once the select list has loaded it; until
            // then the lambda returns false and the poll goes on.
            selectVm.uiStateFlow.value.chatbots.firstOrNull { it.chatbot.id == targetId }?.also { chosen = it } != null
        })
        selectVm.dispatch(ChatbotBuilderChatbotSelectUiAction.SelectChatbot(chosen))
        val transfer = main.await<ChatbotBuilderTransferBottomSheet>().vm<ChatbotBuilderTransferViewModel>()
        // Waits until the transfer sheet holds the target's id before editing the button text, so
        // Save sends that id.
        assertTrue(waitUntil { transfer.uiStateFlow.value.chatbotId == targetId })
        transfer.dispatch(ChatbotBuilderTransferUiAction.ButtonTextChanged("Go to sales"))
        transfer.dispatch(ChatbotBuilderTransferUiAction.Save)
        assertTrue(waitUntil { Api.bot(id).toString().contains("bot_transfer") })
        // The stored transfer step must name the target bot by its id.
        assertTrue(Api.bot(id).toString().contains(targetId))
    }
}

/** The chatbot builder: preview, publishing, trigger settings and statistics. */
@RunWith(RobolectricTestRunner::class)
class ChatbotPublishTest : AppTest() {

    @After
    fun noCrashes() {
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    private val stamp = System.nanoTime().toString().takeLast(6)

    // Publishing on the free package (which allows no active chatbot) shows the upsell; the options' preview runs
    // the chatbot in the widget page. On a phone their rename's card ends below its
    // buttons and its field shows its edge.
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun previewsAChatbotThatTheFreePackageCannotPublish() {
        // Seeded inactive, so the assertion after the upsell shows that publishing activated
        // nothing.
        val id = Api.seedBot("Preview bot $stamp", active = false)
        val main = openBuilder(signInToConversations(), "Preview bot $stamp")
        val nav = main.findNavController(R.id.navHostFragment)
        tap(main.await<ChatbotBuilderRootFragment>().requireView().findViewById(R.id.publishButton))
        // The publish tap lands on the upsell, as the free package allows no active chatbot.
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.subscriptionUpsellBottomSheetFragment })
        assertFalse(Api.bot(id).getBoolean("isActive"))
        nav.popBackStack()

        tap(main.await<ChatbotBuilderRootFragment>().requireView().findViewById(R.id.moreButton))
        tap(main.await<ChatbotBuilderOptionsBottomSheetFragment>().requireView().findViewById(R.id.previewButton))
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.webViewBottomSheet })
        // The preview's URL is read from the arguments of the back stack entry of the web view
        // sheet.
        val url = nav.currentBackStackEntry!!.arguments!!.getString("url").orEmpty()
        // The URL must run this bot by its id and in preview mode.
        assertTrue(url, url.contains("ss-bot-run=$id") && url.contains("isPreviewMode=1"))
        nav.popBackStack()
        tap(main.await<ChatbotBuilderOptionsBottomSheetFragment>().requireView().findViewById(R.id.renameButton))
        // Waits until the rename dialog's view is laid out, because assertDialogCard compares the
        // card, the buttons and the field as they are placed on this phone-sized screen.
        val rename = main.await<ChatbotRenameDialog> { it.requireView().isLaidOut }.requireView()
        assertDialogCard(rename, rename.findViewById(R.id.buttons), rename.findViewById<ZenlalinRoundEditText>(R.id.chatbotNameEditText).editText)
    }

    @Test
    fun showsTheTriggerSettings() {
        // Seeded with a delay of 15, which the trigger row must show as ": 15".
        Api.seedBot("Trigger bot $stamp", delay = 15)
        val main = openBuilder(signInToConversations(), "Trigger bot $stamp")
        val root = main.await<ChatbotBuilderRootFragment>()
        tapText(root.requireView(), main.getString(UiR.string.chatbot_builder_settings))
        val settings = main.await<ChatbotBuilderSettingsFragment>()
        val landing = main.getString(UiR.string.chatbot_builder_conditions_when_after_visitor_lands)
        // The row is found by the localized "after visitor lands" text, not by its position.
        val trigger = row(settings.requireView().findViewById(R.id.recyclerView)) { landing in it }
        assertTrue(texts(trigger).toString(), texts(trigger).any { it.endsWith(": 15") })
        // Bound again, as when the list is re-rendered, the row shows its conditions once.
        val recycler = settings.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Rebinds every row, as a re-render does.
        recycler.adapter!!.notifyDataSetChanged()
        val again = row(recycler) { landing in it }
        // Exactly one text with the landing condition; a binding that adds condition views without
        // clearing the old ones would show two.
        assertEquals(texts(again).toString(), 1, texts(again).count { landing in it })
    }

    // The tiles and the chart show the bot's conversation of today.
    @Test
    fun showsStatisticsWithAChart() {
        val id = Api.seedBot("Stats bot $stamp")
        // One conversation of today, so the first series of the chart must total 1.
        TestBackend.backend.injectBotConversation(id, "Stats visitor $stamp", "Pricing", "Plans start at 10 USD.")
        val main = openBuilder(signInToConversations(), "Stats bot $stamp")
        val root = main.await<ChatbotBuilderRootFragment>()
        tapText(root.requireView(), main.getString(UiR.string.chatbot_builder_statistics_title))
        val stats = main.await<ChatbotBuilderStatisticsFragment>()
        val chart = stats.requireView().findViewById<ChatbotInteractionLineChart>(R.id.interactionLineChart)
        // On failure the message prints the y values of the first three series; runCatching keeps
        // that printout from throwing while the chart has no data.
        assertTrue("chart: ${runCatching { (0..2).map { i -> chart.lineData.getDataSetByIndex(i)?.entries?.map { it.y } } }}", waitUntil {
            // Sums the y values of the first series and compares the total with 1.0. Until the
            // chart has data the call throws, and getOrDefault turns that into false so the poll
            // goes on.
            runCatching { chart.lineData.getDataSetByIndex(0)!!.entries.sumOf { it.y.toDouble() } == 1.0 }.getOrDefault(false)
        })
        // A multi-level chatbot's chart also draws the escalations to a human, whose tile it shows.
        assertTrue("no escalation series", chart.lineData.getDataSetByIndex(2) != null)
        // The chart's data must have been requested from the analytics endpoint for this bot's id.
        assertTrue(Api.requests("GET /rest/analytics-api/v1/chatbot/stats/$id/interactions").isNotEmpty())
    }
}
