/*
 * Tests the website chat box's settings screens under Robolectric. Each test signs in and walks
 * from the settings tab through openChatBox, openDesign or openAuthForm. It then changes a field
 * and checks the request the TestBackend recorded. Before acting, a test notes the size of the
 * backend's request log and reads only later entries through awaitRequest or requestsSince, so
 * requests from loading the screens cannot satisfy its checks. settle lets posted work and short
 * debounces run between input steps, and pageView waits for pager pages to exist before their
 * fields are used. Tests that change shared backend settings set them back afterwards.
 */
package com.zenlalin.android.feature.widget

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.assertShows
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.common.ui.view.SwitchLineView
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.authform.AuthFormContainerFragment
import com.zenlalin.android.feature.authform.AuthFormContainerViewModel
import com.zenlalin.android.feature.chatbutton.ChatButtonFragment
import com.zenlalin.android.feature.generalsettings.GeneralSettingsFragment
import com.zenlalin.android.feature.generalsettings.language.LanguageSearchBottomSheet
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.personaldata.PersonalDataFragment
import com.zenlalin.android.feature.personaldata.PersonalDataViewModel
import com.zenlalin.android.feature.shopify.ShopifyIntegrationFragment
import com.zenlalin.android.feature.settingsarea.api
import com.zenlalin.android.app.awaitRequest
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.feature.settingsarea.nextStarted
import com.zenlalin.android.feature.settingsarea.openSettings
import com.zenlalin.android.app.requestsSince
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.feature.widget.color.WidgetColorFragment
import com.zenlalin.android.feature.widget.color.customcolorpicker.CustomColorPickerBottomSheet
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorUiAction
import com.zenlalin.android.core.data.widget.WidgetColorStyle
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.widget.design.WidgetDesignFragment
import com.zenlalin.android.feature.widget.root.WidgetRootFragment
import com.zenlalin.android.feature.widget.texts.WidgetTextContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.abs
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.zenlalin.android.common.ui.R as CommonR

/** The website chat box's settings, reached from the settings tab's "Chat box" row. */
@RunWith(RobolectricTestRunner::class)
class ChatBoxSettingsTest : AppTest() {

    /** The overview shares the install code and opens the preview. */
    @Test
    fun overviewSharesTheInstallCodeAndOpensThePreview() {
        val main = signInToConversations()
        val root = openChatBox(main)
        // Tapping the install code starts a share; nextStarted waits for the started activity that
        // matches the predicate.
        tap(root.requireView().findViewById(R.id.zenlalinCode))
        val chooser = nextStarted(main) { it.action == Intent.ACTION_CHOOSER }
        // A chooser wraps the real share as its EXTRA_INTENT, so the SEND intent and its text are
        // read from there.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is passed as the failure message, so a failed check prints what was
        // actually shared.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), "/widget/acc1key.js" in send.getStringExtra(Intent.EXTRA_TEXT)!!)

        tap(root.requireView().findViewById(R.id.preview))
        val nav = root.findNavController()
        // The preview opens as a destination in the navigation graph, not as a new activity, so it
        // is checked through the NavController.
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.webViewBottomSheet })
        // The preview flag travels in the url argument of the web-view sheet's back-stack entry.
        assertTrue("isPreviewMode=1" in nav.currentBackStackEntry!!.arguments!!.getString("url")!!)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The design hub lists colours, texts and the chat button. */
    @Test
    fun designHubLinksColoursTextsAndTheChatButton() {
        val main = signInToConversations()
        val design = openDesign(main)
        val shown = design.requireView()
        // Each row is found by its string resource, so the check follows the app's current
        // translation.
        assertShows(shown, main.getString(CommonR.string.settings_chat_box_button_color_theme))
        assertShows(shown, main.getString(CommonR.string.settings_chat_box_texts_title))
        assertShows(shown, main.getString(CommonR.string.settings_chat_box_button_chat_box_button))
    }

    /** A preset colour updates the live preview and is saved to the widget; left unsaved, Leave discards it. */
    @Test
    fun aPresetColourIsPreviewedAndSaved() {
        val main = signInToConversations()
        tap(openDesign(main).requireView().findViewById(R.id.widgetColorTheme))
        val color = awaitScreen<WidgetColorFragment>(main)
        var viewModel = color.viewModel
        // Waits until more than one colour has loaded and the screen is idle, so a preset other
        // than the current one exists and selection does not race the load.
        assertTrue(idleUntil { viewModel.uiStateFlow.value.let { it.colors.size > 1 && it.screenState == ScreenState.Idle } })
        val state = viewModel.uiStateFlow.value
        // Takes a non-custom preset whose start colour differs from the current one, so selecting
        // it is a real edit. If no such preset exists, first throws.
        val pick = state.colors.first { !it.isCustom && it.colorStart != state.colorStart }
        // Only requests after this mark count, for both the discarded pick and the saved one.
        val from = TestBackend.backend.requests().size
        viewModel.dispatch(WidgetColorUiAction.ColorSelected(pick))
        // widgetCommand is what drives the live preview, and wasEdited is what makes back ask
        // before leaving.
        assertTrue(idleUntil { viewModel.uiStateFlow.value.widgetCommand != null && viewModel.uiStateFlow.value.wasEdited })
        // Back with the pick unsaved asks first; Leave closes the editor and the widget keeps its colour.
        @Suppress("DEPRECATION") main.onBackPressed()
        // The dialog is answered with its confirming button; the design screen is awaited next, so
        // this answer is expected to leave the editor.
        confirmDialog()
        tap(awaitScreen<WidgetDesignFragment>(main).requireView().findViewById(R.id.widgetColorTheme))
        assertTrue(requestsSince(from).none { it.startsWith("PATCH /rest/v2/widget") })
        // Reopening creates a new fragment, so the view model is read again and starts from the
        // widget's stored colour.
        viewModel = awaitScreen<WidgetColorFragment>(main).viewModel
        assertTrue(idleUntil { viewModel.uiStateFlow.value.let { it.colors.size > 1 && it.screenState == ScreenState.Idle } })
        viewModel.dispatch(WidgetColorUiAction.ColorSelected(pick))
        assertTrue(idleUntil { viewModel.uiStateFlow.value.wasEdited })
        viewModel.dispatch(WidgetColorUiAction.Save)
        // Returns the recorded request, including its body, once one starting with this prefix
        // appears after the mark.
        val patch = awaitRequest(from, "PATCH /rest/v2/widget")
        // Masking with 0xFFFFFF drops alpha before formatting: 0xFF3366CC becomes #3366CC. Both
        // sides are lowercased, so the letter case the request uses does not matter.
        val hex = String.format("#%06X", 0xFFFFFF and pick.colorStart)
        assertTrue("$patch vs $hex", hex.lowercase() in patch.lowercase())
        // A successful save is expected to return to the design hub.
        awaitScreen<WidgetDesignFragment>(main)
    }

    /** Done in the custom gradient's end colour picker, the colour left as it opened, keeps the end colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picker draws its wheel into a bitmap
    fun theEndColourPickerKeepsTheEndColour() {
        val main = signInToConversations()
        tap(openDesign(main).requireView().findViewById(R.id.widgetColorTheme))
        val viewModel = awaitScreen<WidgetColorFragment>(main).viewModel
        assertTrue(idleUntil { viewModel.uiStateFlow.value.let { it.colors.size > 1 && it.screenState == ScreenState.Idle } })
        viewModel.dispatch(WidgetColorUiAction.SelectStyle(WidgetColorStyle.CUSTOM_GRADIENT))
        assertTrue(idleUntil { viewModel.uiStateFlow.value.style == WidgetColorStyle.CUSTOM_GRADIENT })
        val state = viewModel.uiStateFlow.value
        // Start and end must differ, or the check below could not tell whether the picker wrote
        // the start colour into the end.
        assertTrue(state.colorEnd != state.colorStart)
        // isStartColor = false opens the picker for the gradient's end colour.
        viewModel.dispatch(WidgetColorUiAction.OpenColorPicker(isStartColor = false))
        val picker = awaitScreen<CustomColorPickerBottomSheet>(main)
        // clickComposeText is false until the Done text is in the sheet's Compose tree, so
        // idleUntil retries until it can click.
        assertTrue(idleUntil { clickComposeText(picker.requireView(), main.getString(CommonR.string.general_done)) })
        // The sheet is gone once it is no longer added to its fragment manager, and only then is
        // the result read.
        assertTrue(idleUntil { !picker.isAdded })
        // The wheel reports the colour it opened on through HSV, so a channel may move by a few steps.
        val end = viewModel.uiStateFlow.value.colorEnd!!
        // Checks red, green and blue separately, allowing 8 steps each: an end colour whose red
        // was 0x40 passes at 0x46 but fails at 0x49. Alpha is not compared.
        assertTrue("%08X vs %08X".format(end, state.colorEnd), listOf(Color::red, Color::green, Color::blue).all { abs(it(end) - it(state.colorEnd!!)) <= 8 })
    }

    /** An edited online title is saved as the widget's custom text. */
    @Test
    fun editedWidgetTextsAreSaved() {
        val main = signInToConversations()
        tap(openDesign(main).requireView().findViewById(R.id.widgetTexts))
        val texts = awaitScreen<WidgetTextContainerFragment>(main)
        // The online title sits on a pager page, so pageView waits until that page has been
        // created.
        val title = pageView<ZenlalinRoundEditText>(texts.requireView(), R.id.onlineTitleEditText)
        // Waiting for the stored title first means the load cannot later overwrite the new text.
        assertTrue(idleUntil { title.editText.text.toString() == "Hi there!" })
        val from = TestBackend.backend.requests().size
        title.editText.setText("Welcome to our shop")
        // Lets the text change reach the screen's state before Save reads it.
        settle()
        tap(texts.requireView().findViewById(R.id.saveButton))
        // Widget texts are saved through the translations endpoint, separately from the widget
        // PATCH.
        val put = awaitRequest(from, "PUT /rest/widget/translates/lang/")
        assertTrue(put, "Welcome to our shop" in put)
        awaitScreen<WidgetDesignFragment>(main)
    }

    /** The chat button becomes a button with its own text. */
    @Test
    fun chatButtonStyleAndTextAreSaved() {
        val main = signInToConversations()
        tap(openDesign(main).requireView().findViewById(R.id.chatbutton))
        val button = awaitScreen<ChatButtonFragment>(main)
        val view = button.requireView()
        // Waits for the loaded style, with the bubble selected, before switching to the button
        // style.
        idleUntil { view.findViewById<RadioButton>(R.id.bubbleRadioButton).isChecked }
        val from = TestBackend.backend.requests().size
        view.findViewById<RadioButton>(R.id.buttonRadioButton).performClick()
        settle()
        // The button text field is filled only after the button style is chosen and settled.
        view.findViewById<ZenlalinRoundEditText>(R.id.buttonTextEditText).editText.setText("Chat with us")
        settle()
        tap(view.findViewById(R.id.saveButton))
        val patch = awaitRequest(from, "PATCH /rest/v2/widget")
        // The server calls the chat button with a text "greeting".
        assertTrue(patch, "\"buttonStyle\":\"greeting\"" in patch)
        // One save sends both requests: the style in the widget PATCH and the button text in the
        // translations PUT.
        val put = awaitRequest(from, "PUT /rest/widget/translates/lang/")
        assertTrue(put, "Chat with us" in put)
    }

    /** The general settings switch rating off and pick another widget language. */
    @Test
    fun generalSettingsChangeRatingAndLanguage() {
        val main = signInToConversations()
        tap(openChatBox(main).requireView().findViewById(R.id.general))
        val general = awaitScreen<GeneralSettingsFragment>(main)
        val rating = general.requireView().findViewById<SwitchLineView>(R.id.ratingSwitch)
        // Waits for the switch to show the loaded on state, so the click below turns it off.
        assertTrue(idleUntil { rating.switch.isChecked })
        val from = TestBackend.backend.requests().size
        rating.switch.performClick()
        val patch = awaitRequest(from, "PATCH /rest/v2/widget")
        assertTrue(patch, "\"ratingEnabled\":false" in patch)

        // The language sheet may be attached to the child or the parent fragment manager, so both
        // are searched, and it counts only once its view exists.
        tap(general.requireView().findViewById(R.id.generalLanguage))
        var sheet: LanguageSearchBottomSheet? = null
        assertTrue(idleUntil {
            sheet = general.childFragmentManager.fragments.filterIsInstance<LanguageSearchBottomSheet>().firstOrNull()
                ?: general.parentFragmentManager.fragments.filterIsInstance<LanguageSearchBottomSheet>().firstOrNull()
            sheet?.view != null
        })
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Lays the list out on each poll, because rows exist only after layout; more than one row
        // means the languages have loaded.
        assertTrue("languages: ${texts(list)}", idleUntil { layout(list); list.childCount > 1 })
        // Takes the first bound row whose text contains any of these, ignoring case.
        val row = (0 until list.childCount).map(list::getChildAt).first { child -> texts(child).any { "de" in it.lowercase() || "german" in it.lowercase() || "deutsch" in it.lowercase() } }
        // A row keeps its layout's full width, so the whole line takes the tap.
        assertEquals(list.width - list.paddingLeft - list.paddingRight, row.width)
        row.performClick()
        // The prefix includes the start of the body, so the rating PATCH recorded since the same
        // mark cannot match.
        val lang = awaitRequest(from, "PATCH /rest/v2/widget {\"lang\"")
        // Sets the widget back to English with rating on, directly at the backend and before the
        // assertion, so a failure still leaves later tests the usual settings.
        api("PATCH", "rest/v2/widget", """{"lang":"en","ratingEnabled":true}""")
        assertTrue(lang, "\"de\"" in lang)
    }

    /** The pre-chat form asks for the name, and the form is saved. */
    @Test
    fun preChatFormFieldsAreSaved() {
        val main = signInToConversations()
        val form = openAuthForm(main)
        val name = pageView<SwitchLineView>(form.requireView(), R.id.nameSwitch)
        // The form counts as loaded once its view model holds a view state; edits made before that
        // could be replaced.
        assertTrue(idleUntil { ViewModelProvider(form)[AuthFormContainerViewModel::class.java].viewState.value != null })
        val from = TestBackend.backend.requests().size
        form.requireView().findViewById<ZenlalinRoundEditText>(R.id.authFormTitleEditText).editText.setText("Leave us your contact")
        settle()
        // The saved body is expected to have nameControl true, so the switch starts off and this
        // click turns it on.
        name.switch.performClick()
        settle()
        tap(form.requireView().findViewById(R.id.saveButton))
        val patch = awaitRequest(from, "PATCH /rest/v2/widget")
        assertTrue(patch, "\"nameControl\":true" in patch)
        val put = awaitRequest(from, "PUT /rest/widget/translates/lang/")
        assertTrue(put, "Leave us your contact" in put)
    }

    /** A pre-chat form without its title is not saved; the title field shows the error. */
    @Test
    fun aPreChatFormWithoutTitleIsNotSaved() {
        val main = signInToConversations()
        val form = openAuthForm(main)
        assertTrue(idleUntil { ViewModelProvider(form)[AuthFormContainerViewModel::class.java].viewState.value != null })
        val from = TestBackend.backend.requests().size
        val title = pageView<ZenlalinRoundEditText>(form.requireView(), R.id.authFormTitleEditText)
        // A single space counts as an empty title: the form is expected to reject it.
        title.editText.setText(" ")
        settle()
        form.requireView().findViewById<SwitchLineView>(R.id.nameSwitch).switch.performClick()
        settle()
        tap(form.requireView().findViewById(R.id.saveButton))
        // The error text belongs to the title field's own view, so it is searched from that field.
        assertTrue(idleUntil { title.findViewById<View>(R.id.errorMessageTextView).visibility == View.VISIBLE })
        // Validation must stop the save before any widget PATCH is sent.
        assertTrue(requestsSince(from).none { it.startsWith("PATCH /rest/v2/widget") })
    }

    /** Personal-data consent is opened from the pre-chat form; on the free package switching it on leads to the upsell. */
    @Test
    fun personalDataConsentNeedsAPaidPackage() {
        val main = signInToConversations()
        val form = openAuthForm(main)
        // The personal-data row is on a pager page, so pageView waits for it before the tap.
        tap(pageView(form.requireView(), R.id.personalData))
        val personal = awaitScreen<PersonalDataFragment>(main)
        val show = personal.requireView().findViewById<SwitchLineView>(R.id.showPersonalDataProcessingSwitch)
        assertTrue(idleUntil { ViewModelProvider(personal)[PersonalDataViewModel::class.java].viewState.value != null })
        // Searches the whole log from 0: the widget may have been fetched at any point before this
        // screen finished loading.
        assertTrue(requestsSince(0).any { it.startsWith("GET /rest/v2/widget") })
        val from = TestBackend.backend.requests().size
        show.switch.performClick()
        // On the free package either the app moves to another screen, such as the upsell, or the
        // switch falls back to off. Either ends the wait.
        assertTrue(idleUntil { currentFragment(main) !is PersonalDataFragment || !show.switch.isChecked })
        settle()
        // Neither outcome may store the consent on the widget.
        assertTrue(requestsSince(from).none { it.startsWith("PATCH /rest/v2/widget") })
        assertTrue(!show.switch.isChecked)
    }

    /** A Shopify store's chat box leads to the Shopify integration, whose first step opens the activation page. */
    @Test
    fun shopifyIntegrationOpensTheActivationPage() {
        val activation = "https://corner-shop.myshopify.com/admin/apps/activate-chat"
        // Makes the account a Shopify store with this activation URL, and the finally block clears
        // it again for later tests.
        TestBackend.backend.shopifyStore(activation)
        try {
            val main = signInToConversations()
            val root = openChatBox(main).requireView()
            // The Shopify row is visible only for a Shopify store, so its visibility is awaited
            // before the tap.
            assertTrue(idleUntil { root.findViewById<View>(R.id.shopify).isVisible })
            tap(root.findViewById(R.id.shopify))
            val shopify = awaitScreen<ShopifyIntegrationFragment>(main)
            val step = shopify.requireView().findViewById<TextView>(R.id.stepOneDescription)
            // The step text becomes Spanned once its link is applied; before that, it has no span
            // to click.
            assertTrue(idleUntil { step.text is Spanned })
            assertEquals("Open the activation page in your Shopify admin and turn the chat box on.", step.text.toString())
            (step.text as Spanned).getSpans(0, step.text.length, ClickableSpan::class.java).single().onClick(step)
            val nav = shopify.findNavController()
            assertTrue(idleUntil { nav.currentDestination?.id == R.id.webViewBottomSheet })
            // The activation page opens in the app's web-view sheet with the exact URL the backend
            // supplied.
            assertEquals(activation, nav.currentBackStackEntry!!.arguments!!.getString("url"))
        } finally {
            TestBackend.backend.shopifyStore(null)
        }
    }

    /** A view of the page a pager shows, once the pager has made that page. */
    private fun <T : View> pageView(root: View, id: Int): T {
        // Lays the root out on each poll, because the pager creates its pages only during layout.
        assertTrue(idleUntil { layout(root); root.findViewById<View>(id) != null })
        return root.findViewById(id)
    }

    /** Lets posted state changes and short debounces pass, as between two taps of a user. */
    private fun settle() {
        // The condition is never true, so this always runs the whole second, letting the main
        // looper and the clock advance.
        idleUntil(1_000) { false }
    }

    private fun openChatBox(main: MainActivity): WidgetRootFragment {
        // Leads from the settings tab's Chat box row; awaitScreen takes the fragment type from the
        // return type.
        openSettings(main).requireView().findViewById<View>(R.id.chatbox).performClick()
        return awaitScreen(main)
    }

    private fun openDesign(main: MainActivity): WidgetDesignFragment {
        tap(openChatBox(main).requireView().findViewById(R.id.design))
        return awaitScreen(main)
    }

    private fun openAuthForm(main: MainActivity): AuthFormContainerFragment {
        tap(openChatBox(main).requireView().findViewById(R.id.authForm))
        return awaitScreen(main)
    }
}
