/*
 * Robolectric tests that drive MainActivity against the test backend to check contact tags,
 * contact properties, the contact hub and the Settings properties manager. Each test seeds data
 * through webRequest or backend.injectVisitorMessage, signs in, reaches a screen by tab and row
 * clicks or by dispatching UI actions straight into the screen's view model, then polls with
 * idleUntil until the backend has received a request or stored the expected state. The package
 * feature flag lives in the backend's store and is shared between tests, so the teardown switches
 * it off again. Most tests end with assertNoCrashes, so an exception caught on another thread
 * still fails the test.
 */
package com.zenlalin.android.feature.contacts

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.assertShows
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.destinationName
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.mainController
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.core.data.contact.ContactPropertyType
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.contacthub.mvi.ContactHubUiAction
import com.zenlalin.android.feature.contacthub.mvi.ContactHubViewModel
import com.zenlalin.android.feature.contactproperty.addedit.ContactPropertyAddEditBottomSheet
import com.zenlalin.android.feature.contactproperty.addedit.mvi.ContactPropertyAddEditUiAction
import com.zenlalin.android.feature.contactproperty.addedit.mvi.ContactPropertyAddEditViewModel
import com.zenlalin.android.feature.contactproperty.list.ContactPropertyListFragment
import com.zenlalin.android.feature.contactproperty.list.mvi.ContactPropertyListUiAction
import com.zenlalin.android.feature.contactproperty.list.mvi.ContactPropertyListViewModel
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.settingsarea.endWork
import com.zenlalin.android.feature.settingsarea.readyForWork
import com.zenlalin.android.feature.settingsarea.work
import com.zenlalin.android.feature.tag.add.TagAddEditFragment
import com.zenlalin.android.feature.tag.select.TagSelectBottomSheetFragment
import com.zenlalin.android.feature.visitor.mvi.VisitorListUiAction
import com.zenlalin.android.feature.visitor.mvi.VisitorListViewModel
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.FillContactPropertyBottomSheet
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyUiAction
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyViewModel
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileUiAction
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A contact's tags and properties, the contact hub and Settings → Properties manager. */
@RunWith(RobolectricTestRunner::class)
// A contact's properties need the account data sync, run by WorkManager (which reads the device clock the tests move on).
@Config(instrumentedPackages = ["androidx.work"])
class ContactsTest : AppTest() {

    /**
     * Runs after every test. It resets the flag that some tests turn on, so a test such as
     * contactPropertiesNeedAPackageWithThem sees a package without properties. It also calls
     * endWork, whether or not the test called readyForWork.
     */
    @After
    fun freePackage() {
        setPackageFeature("hasEnabledContactsProperties", false)
        endWork()
    }

    /**
     * Returns the parsed JSON response. propertiesManagerWith reads the created property's id from
     * it.
     */
    private fun post(path: String, body: JSONObject) = webRequest("POST", path, body)

    /** Signs in and opens the profile of a visitor who writes from the website. */
    private fun profileOf(name: String): Triple<MainActivity, Visitor, VisitorProfileViewModel> {
        // The visitor exists in the backend before sign-in. The list is then polled until its
        // state holds a visitor with exactly this name, and firstOrNull takes the first match, so
        // each test uses a name of its own.
        backend.injectVisitorMessage(name, "Hello")
        val main = signInToConversations()
        main.openTab(R.id.navigation_visitors)
        val list = main.screenAt("visitorListFragment").screenViewModel<VisitorListViewModel>()
        var visitor: Visitor? = null
        assertTrue(idleUntil {
            visitor = list.uiStateFlow.value.visitors.firstOrNull { it.name == name }
            visitor != null
        })
        // The profile is opened by dispatching the action to the list's view model, not by tapping
        // a row. profile() then waits for either profile destination.
        list.dispatch(VisitorListUiAction.OpenVisitorDetail(visitor!!))
        val profile = main.profile()
        assertShows(profile.requireView(), name)
        // The view model returned is the profile screen's own instance, so actions dispatched to
        // it act on the screen on display.
        return Triple(main, visitor!!, profile.screenViewModel())
    }

    private fun settingsRow(main: MainActivity, rowId: Int) {
        main.openTab(R.id.navigation_settings)
        val settings = main.screenAt("settingsRootFragment").requireView()
        // The row can exist in the hierarchy before it is shown. It is clicked only once isShown
        // holds; otherwise the test fails with "row hidden".
        assertTrue("row hidden", idleUntil { settings.findViewById<View>(rowId).isShown })
        settings.findViewById<View>(rowId).performClick()
    }

    /** Stores a property in the stand-in, then opens Settings → Properties until its list holds it. */
    private fun propertiesManagerWith(key: String, name: String, type: String): Triple<MainActivity, ContactPropertyListViewModel, String> {
        // The flag is set and the property stored before sign-in, so the manager's first load can
        // include it. The list is still polled by the id the backend returned.
        setPackageFeature("hasEnabledContactsProperties", true)
        val id = post("rest/properties", JSONObject().put("key", key).put("name", name).put("type", type)).getString("id")
        val main = signInToConversations()
        settingsRow(main, R.id.propertiesManager)
        val list = awaitScreen<ContactPropertyListFragment>(main).screenViewModel<ContactPropertyListViewModel>()
        assertTrue(idleUntil { list.uiStateFlow.value.properties.any { it.id == id } })
        return Triple(main, list, id)
    }

    @Test
    fun taggingAContactFromItsProfile() {
        post("rest/tags/v1/tags", JSONObject().put("name", "Vip F6"))
        val (main, visitor, profile) = profileOf("Visitor F6")

        profile.dispatch(VisitorProfileUiAction.OpenTags)
        val picker = awaitScreen<TagSelectBottomSheetFragment>(main).requireView()
        rowWith(picker.findViewById(R.id.recyclerView), "Vip F6").performClick()

        // The first check waits for the request the app sends. The second waits for the stored
        // contact, which is expected to hold the tag as "vip-f6": the name lower-cased, with a
        // hyphen for the space.
        assertRequest("POST /rest/v2/contacts/${visitor.contactId}/tags")
        assertTrue(idleUntil { contact(visitor.contactId!!).getJSONArray("tags").toString().contains("vip-f6") })
        assertNoCrashes()
    }

    @Test
    fun tagPickerCreatesANewTag() {
        val (main, visitor, profile) = profileOf("Visitor M3")
        profile.dispatch(VisitorProfileUiAction.OpenTags)
        tap(awaitScreen<TagSelectBottomSheetFragment>(main).requireView().findViewById(R.id.createTagButton))

        // tagEditor waits until the colours are listed, so the name set next is picked up by the
        // field's watcher.
        val add = main.tagEditor()
        // The contact id travels as an argument, which is how save-and-apply knows which contact
        // gets the new tag.
        assertEquals(visitor.contactId, add.requireArguments().getString("contactId"))
        add.requireView().findViewById<ZenlalinRoundEditText>(R.id.nameEditText).editText.setText("New M3")
        tap(add.requireView().findViewById(R.id.saveAndApplyButton))
        // There are two separate polls: first the tag is created, then it is applied to the
        // contact as "new-m3".
        assertTrue(idleUntil { backend.list("tags").contains("New M3") })
        assertTrue(idleUntil { contact(visitor.contactId!!).getJSONArray("tags").toString().contains("new-m3") })
        // The profile's tag section counts the tag at once and lists it when opened.
        val tags = main.profile().requireView().findViewById<View>(R.id.tagsExpandable)
        assertComposeShows(tags, "(1)")
        assertTrue(clickComposeText(tags, main.getString(R.string.visitor_detail_section_tags_title)))
        assertComposeShows(tags, "New M3")

        assertNoCrashes()
    }

    @Test
    fun fillingInAContactsProperties() {
        setPackageFeature("hasEnabledContactsProperties", true)
        post("rest/properties", JSONObject().put("key", "plan_f5").put("name", "Plan F5").put("type", "string"))
        post("rest/properties", JSONObject().put("key", "seats_f5").put("name", "Seats F5").put("type", "number"))
        // readyForWork comes before sign-in so that the data sync can run. Waiting for
        // AppDataSyncWorker to succeed means the account's properties are loaded before the sheet
        // is opened.
        readyForWork()
        val (main, visitor, profile) = profileOf("Visitor F5")
        assertTrue(work(main).toString(), idleUntil { "AppDataSyncWorker:SUCCEEDED" in work(main) })

        profile.dispatch(VisitorProfileUiAction.OpenContactProperties)
        val fill = awaitScreen<FillContactPropertyBottomSheet>(main).screenViewModel<FillContactPropertyViewModel>()
        assertTrue(idleUntil { fill.uiStateFlow.value.properties.any { it.key == "seats_f5" } })
        // A number too long for an Int does not crash the save, and the sheet stays usable.
        fill.dispatch(FillContactPropertyUiAction.PropertyValueTextChanged("seats_f5", "12345678901"))
        fill.dispatch(FillContactPropertyUiAction.SaveProperties)
        // A crash leaves the sheet loading for ever; the activity goes, so that the teardown can idle.
        if (crashes.isNotEmpty()) mainController.pause().stop().destroy()
        assertNoCrashes()
        // Both values are replaced before the second save, so the PATCH carries 42 and Gold.
        fill.dispatch(FillContactPropertyUiAction.PropertyValueTextChanged("seats_f5", "42"))
        fill.dispatch(FillContactPropertyUiAction.PropertyValueTextChanged("plan_f5", "Gold"))
        fill.dispatch(FillContactPropertyUiAction.SaveProperties)

        assertRequest("PATCH /rest/v2/contacts/${visitor.contactId}")
        assertTrue(idleUntil { contact(visitor.contactId!!).optJSONObject("properties")?.optString("plan_f5") == "Gold" })
        // The number is read back with optString, so it is compared as the text "42".
        assertEquals("42", contact(visitor.contactId!!).getJSONObject("properties").optString("seats_f5"))
        assertNoCrashes()
    }

    @Test
    fun contactPropertiesNeedAPackageWithThem() {
        val (main, _, profile) = profileOf("Visitor F5 free")
        profile.dispatch(VisitorProfileUiAction.OpenContactProperties)
        // The teardown left the package without the feature, so opening properties must lead to
        // the upsell destination instead of the fill sheet.
        assertTrue("at ${destinationName(main)}", idleUntil { destinationName(main) == "subscriptionUpsellBottomSheetFragment" })
        assertNoCrashes()
    }

    @Test
    fun contactHubSearchesContactsAndOpensOne() {
        backend.injectVisitorMessage("Hub F7 Alice", "Hello")
        backend.injectVisitorMessage("Hub F7 Bob", "Hello")
        val main = signInToConversations()
        settingsRow(main, R.id.contacts)
        val screen = main.screenAt("contactHubFragment")
        val hub = screen.screenViewModel<ContactHubViewModel>()
        // Bob's row is drawn.
        assertComposeShows(screen.requireView(), "Hub F7 Bob")

        hub.dispatch(ContactHubUiAction.SearchContacts("F7 Alice"))
        assertTrue(idleUntil { hub.uiStateFlow.value.contacts.map { it.name } == listOf("Hub F7 Alice") })
        // assertRequest returns the last matching request line, which is expected to include the
        // search text.
        assertTrue(assertRequest("POST /rest/v2/contacts/search").contains("F7 Alice"))

        // single() fails unless the search left exactly one contact.
        hub.dispatch(ContactHubUiAction.OnContactClick(hub.uiStateFlow.value.contacts.single()))
        assertShows(main.profile().requireView(), "Hub F7 Alice")
        assertEquals("contactProfileFragment", destinationName(main))
        assertNoCrashes()
    }

    @Test
    fun propertiesManagerListsAndDeletesAProperty() {
        val (_, list, id) = propertiesManagerWith("size_n1", "Size N1", "number")

        list.dispatch(ContactPropertyListUiAction.OnPropertyDeleteClick(list.uiStateFlow.value.properties.first { it.id == id }))
        // confirmDialog accepts the delete prompt. Only then is the DELETE request expected,
        // followed by the property leaving the list.
        confirmDialog()

        assertRequest("DELETE /rest/properties/$id")
        assertTrue(idleUntil { list.uiStateFlow.value.properties.none { it.id == id } })
        assertNoCrashes()
    }

    @Test
    fun creatingAContactProperty() {
        setPackageFeature("hasEnabledContactsProperties", true)
        val main = signInToConversations()
        settingsRow(main, R.id.propertiesManager)
        val list = awaitScreen<ContactPropertyListFragment>(main).screenViewModel<ContactPropertyListViewModel>()

        list.dispatch(ContactPropertyListUiAction.CreateContactProperty)
        val sheet = awaitScreen<ContactPropertyAddEditBottomSheet>(main).screenViewModel<ContactPropertyAddEditViewModel>()
        sheet.dispatch(ContactPropertyAddEditUiAction.OnNameChanged("Company N2"))
        sheet.dispatch(ContactPropertyAddEditUiAction.OnTypeSelect(ContactPropertyType.NUMBER))
        sheet.dispatch(ContactPropertyAddEditUiAction.OnSaveClicked)

        // The request line is expected to carry the body, since the new name is looked for inside
        // it.
        assertTrue(idleUntil { backend.requests().any { it.startsWith("POST /rest/properties") && "Company N2" in it } })
        assertTrue(idleUntil { list.uiStateFlow.value.properties.any { it.name == "Company N2" && it.type == ContactPropertyType.NUMBER } })
        assertNoCrashes()
    }

    @Test
    fun leavingAndDeletingAPropertyInItsEditor() {
        val (main, list, id) = propertiesManagerWith("tier_n1", "Tier N1", "string")
        // Each call reopens the editor by clicking the property in the list, so the second use
        // gets a fresh sheet.
        val editor = {
            list.dispatch(ContactPropertyListUiAction.OnPropertyClick(list.uiStateFlow.value.properties.first { it.id == id }))
            awaitScreen<ContactPropertyAddEditBottomSheet>(main)
        }
        // Waits until the latest dialog's texts include the given title, so the right prompt is
        // confirmed and not an older dialog.
        val confirm = { title: Int ->
            assertTrue("no '${main.getString(title)}' dialog", idleUntil { ShadowDialog.getLatestDialog()?.let { main.getString(title) in texts(it.window!!.decorView) } == true })
            confirmDialog()
        }

        // A changed name, the back arrow, then Leave: the editor closes and the name stays as it was.
        val leaving = editor()
        leaving.screenViewModel<ContactPropertyAddEditViewModel>().run {
            dispatch(ContactPropertyAddEditUiAction.OnNameChanged("Tier N1 renamed"))
            dispatch(ContactPropertyAddEditUiAction.OnBackClicked)
        }
        confirm(R.string.general_discard_changes_title)
        assertTrue("editor still open, at ${destinationName(main)}", idleUntil { !leaving.isAdded })
        // The quoted "\"Tier N1\"" matches only the exact stored name. "Tier N1 renamed" would not
        // match, because of the closing quote.
        assertTrue(backend.list("properties"), "\"Tier N1\"" in backend.list("properties"))

        // The editor's delete, confirmed: the property is gone from the stand-in and the list.
        editor().screenViewModel<ContactPropertyAddEditViewModel>().dispatch(ContactPropertyAddEditUiAction.OnDeleteClick)
        confirm(R.string.contact_property_detail_delete_conversation_title)
        assertRequest("DELETE /rest/properties/$id")
        assertTrue(idleUntil { list.uiStateFlow.value.properties.none { it.id == id } })
        assertNoCrashes()
    }

    @Test
    fun aContactPropertyNeedsAName() {
        setPackageFeature("hasEnabledContactsProperties", true)
        val main = signInToConversations()
        settingsRow(main, R.id.propertiesManager)
        awaitScreen<ContactPropertyListFragment>(main).screenViewModel<ContactPropertyListViewModel>()
            .dispatch(ContactPropertyListUiAction.CreateContactProperty)
        val sheet = awaitScreen<ContactPropertyAddEditBottomSheet>(main).screenViewModel<ContactPropertyAddEditViewModel>()
        // Counts the POSTs made before saving. An unchanged count afterwards shows the empty name
        // sent nothing.
        val posts = backend.requests().count { it.startsWith("POST /rest/properties") }

        sheet.dispatch(ContactPropertyAddEditUiAction.OnSaveClicked)
        // Waiting for the name error first shows the save was handled before the request count is
        // compared.
        assertTrue(idleUntil { sheet.uiStateFlow.value.nameError == R.string.general_empty_field })
        assertEquals(posts, backend.requests().count { it.startsWith("POST /rest/properties") })
        assertNoCrashes()
    }
}
