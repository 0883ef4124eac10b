/*
 * Drives MainActivity from sign-in to the settings tab's Agents list and through its invite,
 * resend, cancel, rename and delete flows, with a backend object inherited from AppTest. Each test
 * first seeds the agents and invitations it needs with backend.put, giving them ids and emails
 * made unique with System.nanoTime so they cannot clash with rows already stored. It then checks
 * three things: the rows the list shows, the requests logged after mark, and the backend's stored
 * collections. openAgents must run before awaitRequest or requestsSince, because it sets mark to
 * the request count at that moment. Tests that change the package save the old one in
 * packageBefore, and @After puts it back.
 */
package com.zenlalin.android.feature.agent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.assertDialogCard
import com.zenlalin.android.app.awaitRequest
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.requestsSince
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.tapText
import com.zenlalin.android.app.texts
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.agent.edit.AgentEditFragment
import com.zenlalin.android.feature.agent.invite.AgentInviteDialog
import com.zenlalin.android.feature.agent.invite.options.AgentInviteOptionsBottomSheet
import com.zenlalin.android.feature.agent.list.AgentListFragment
import com.zenlalin.android.feature.agentprofile.destination
import com.zenlalin.android.feature.agentprofile.enabled
import com.zenlalin.android.feature.agentprofile.rows
import com.zenlalin.android.feature.agentprofile.type
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.settings.SettingsRootFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zenlalin.android.common.ui.R as UiR

/** Agents and invitations: settings tab, Agents, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AgentsTest : AppTest() {

    /**
     * Index into backend.requests() from which request checks start. openAgents sets it after
     * sign-in, so requests made during sign-in are never matched.
     */
    private var mark = 0
    /**
     * The package as it was before a test changed it, taken from updatePackage's return value; it
     * stays null in tests that leave the package alone.
     */
    private var packageBefore: String? = null

    @After
    fun restore() {
        // The package is put back before the crash check, so a failing crash assertion cannot
        // leave a changed package for later tests.
        packageBefore?.let { backend.updatePackage(it) }
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /**
     * backend.list gives one JSON array string; this turns it into a list of its objects so tests
     * can search by field.
     */
    private fun stored(collection: String) = JSONArray(backend.list(collection)).let { array -> (0 until array.length()).map { array.getJSONObject(it) } }

    /**
     * Returns whatever backend.put returns. Tests use it as the agent's id in the PATCH and DELETE
     * paths they wait for.
     */
    private fun addAgent(name: String): String = backend.put(
        "agents", JSONObject()
            .put("id", "a-$name-${System.nanoTime()}").put("avatar", "").put("email", "${name.lowercase()}${System.nanoTime()}@example.test")
            .put("fullname", name).put("nickname", name).put("description", "").put("deletedAt", JSONObject.NULL)
            .put("active", true).put("groups", JSONArray()).put("role", "agent").put("status", "offline").put("noPassword", false)
            .toString()
    )

    /**
     * The id is a numeric string: 9_000_000_000 plus nanoTime mod 1_000_000_000, so nanoTime
     * 12_345_678_901_234 gives "9678901234". validThrough lies far ahead and retryAfter has
     * already passed. sentCount starts at 1, which the resend test counts up from.
     */
    private fun addInvitation(email: String) = backend.put(
        "invitations", JSONObject().put("id", (9_000_000_000L + System.nanoTime() % 1_000_000_000L).toString()).put("email", email).put("role", "agent")
            .put("validThrough", "2099-01-01T00:00:00.000Z").put("retryAfter", "2000-01-01T00:00:00.000Z").put("sentCount", 1)
            .toString()
    )

    /** Signs in, opens the settings tab from the bottom navigation and its Agents row. */
    private fun openAgents(): Pair<MainActivity, RecyclerView> {
        val main = signInToConversations()
        mark = backend.requests().size
        tap(main.findViewById(R.id.navigation_settings))
        val settings = awaitScreen<SettingsRootFragment>(main)
        val agents = settings.requireView().findViewById<View>(R.id.agents)
        // The row is waited for before the tap, because tapping a view that is still hidden would
        // not open the list.
        assertTrue(idleUntil { agents.visibility == View.VISIBLE })
        tap(agents)
        val list = list(main)
        // Returns only once at least one stored agent's name is shown, so callers start from a
        // list already loaded from the backend.
        assertTrue(idleUntil { stored("agents").any { it.getString("fullname") in rows(list) } })
        return main to list
    }

    /** The agent list shown now (its view is made again on each return to it). */
    private fun list(main: MainActivity): RecyclerView =
        awaitScreen<AgentListFragment>(main).requireView().findViewById(R.id.recyclerView)

    @Test
    fun agentsAndPendingInvitationsAreListed() {
        addAgent("Bea")
        val email = "pending${System.nanoTime()}@example.test"
        addInvitation(email)
        val (_, list) = openAgents()
        // Agents and pending invitations appear as rows of the same list, with the invitation
        // shown by its email.
        assertTrue(idleUntil { rows(list).containsAll(listOf("Bea", email)) })
        // Checks the invitations were fetched after the list opened, not only that they were
        // shown.
        awaitRequest(mark, "GET /rest/invitations")
    }

    @Test
    fun anInvitedEmailIsSentAndListed() {
        // Allows five agents so the invite button opens the dialog; without this the free plan
        // sends the user to the upsell sheet instead.
        packageBefore = backend.updatePackage("""{"agents": 5}""")
        val (main, list) = openAgents()
        tap(main.findViewById(R.id.inviteAgentButton))
        val dialog = awaitScreen<AgentInviteDialog>(main)
        val email = "newcomer${System.nanoTime()}@example.test"
        type(dialog.requireView(), R.id.emailInput, email)
        // The predicate never holds, so this only lets 500 ms of idle time pass after typing
        // before the send button is tapped.
        idleUntil(500) { false }
        tap(dialog.requireView().findViewById<View>(R.id.buttons).findViewById(R.id.primaryButton))
        // Waits for the request after mark whose text contains the typed email.
        awaitRequest(mark, "POST /rest/invitations", email)
        // list(main) is looked up again because the list view is rebuilt on the return from the
        // dialog.
        assertTrue(idleUntil { destination(main) == R.id.agentListFragment && email in rows(list(main)) })
        assertTrue(stored("invitations").any { it.getString("email") == email })
    }

    /** On a phone the card ends below its buttons (with the error too) and the field shows its edge. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun anEmptyWrongOrTakenEmailIsRefused() {
        packageBefore = backend.updatePackage("""{"agents": 5}""")
        val (main, _) = openAgents()
        tap(main.findViewById(R.id.inviteAgentButton))
        val dialog = awaitScreen<AgentInviteDialog>(main).requireView()
        val send = dialog.findViewById<View>(R.id.buttons).findViewById<View>(R.id.primaryButton)
        val field = dialog.findViewById<ZenlalinRoundEditText>(R.id.emailInput).editText
        // The card is checked first with the field included, then again at the end after an error
        // is shown.
        assertDialogCard(dialog, dialog.findViewById(R.id.buttons), field)
        // Types the email, idles as the invite test does, taps send and waits until the given
        // message text appears in the dialog; the failure message lists the texts the dialog
        // actually showed.
        fun sendShows(email: String, message: Int) {
            type(dialog, R.id.emailInput, email)
            idleUntil(500) { false }
            tap(send)
            assertTrue(texts(dialog).toString(), idleUntil { main.getString(message) in texts(dialog) })
        }
        sendShows("", UiR.string.general_empty_field)
        sendShows("not-an-email", UiR.string.visitor_detail_error_email_not_valid)
        // The empty and malformed emails are refused inside the app, so neither sends a request.
        assertTrue(requestsSince(mark).none { it.startsWith("POST /rest/invitations") })
        // The stand-in refuses the owner's own address.
        sendShows("owner@example.test", UiR.string.error_email_exists)
        assertDialogCard(dialog, dialog.findViewById(R.id.buttons))
        // After a refusal the dialog stays the current destination instead of returning to the
        // list.
        assertEquals(R.id.agentInviteDialog, destination(main))
    }

    @Test
    fun onTheFreePlanInvitingOffersAnUpgradeInstead() {
        // No updatePackage call here, so the default package applies and the invite button must
        // not lead to the dialog.
        val (main, _) = openAgents()
        tap(main.findViewById(R.id.inviteAgentButton))
        assertTrue(idleUntil { destination(main) == R.id.subscriptionUpsellBottomSheetFragment })
        assertTrue(requestsSince(mark).none { it.startsWith("POST /rest/invitations") })
    }

    /** Signs in and opens the options of a pending invitation from its row in the agent list; returns its id. */
    private fun openInvitation(): Pair<MainActivity, String> {
        val email = "later${System.nanoTime()}@example.test"
        val id = addInvitation(email)
        val (main, list) = openAgents()
        assertTrue(idleUntil { email in rows(list) })
        // Tapping an invitation row opens its options sheet, where agent rows open the edit screen
        // instead.
        tapText(list, email)
        awaitScreen<AgentInviteOptionsBottomSheet>(main)
        return main to id
    }

    @Test
    fun anInvitationIsResent() {
        val (main, id) = openInvitation()
        tap(awaitScreen<AgentInviteOptionsBottomSheet>(main).requireView().findViewById(R.id.resendInvitation))
        // The request must carry the invitation's id.
        awaitRequest(mark, "POST /rest/invitations/notify", id)
        assertTrue(idleUntil { destination(main) == R.id.agentListFragment })
        // addInvitation stored sentCount 1, so one resend makes it 2.
        assertEquals(2, stored("invitations").first { it.getString("id") == id }.getInt("sentCount"))
    }

    @Test
    fun anInvitationIsCancelled() {
        val (main, id) = openInvitation()
        tap(awaitScreen<AgentInviteOptionsBottomSheet>(main).requireView().findViewById(R.id.cancelInvitation))
        // Cancelling asks for confirmation first; the cancel request is only sent once the prompt
        // is accepted.
        confirmDialog()
        awaitRequest(mark, "POST /rest/invitations/cancel", id)
        assertTrue(idleUntil { destination(main) == R.id.agentListFragment })
        // The cancelled invitation is removed from the backend's stored collection, not just
        // marked.
        assertTrue(stored("invitations").none { it.getString("id") == id })
    }

    @Test
    fun anAgentIsRenamedThenDeleted() {
        val id = addAgent("Cyril")
        val (main, list) = openAgents()
        assertTrue(idleUntil { "Cyril" in rows(list) })
        tapText(list, "Cyril")
        val edit = awaitScreen<AgentEditFragment>(main).requireView()
        assertTrue(idleUntil { "Cyril" in texts(edit) })
        type(edit, R.id.nameEditText, "Cyril Renamed")
        val save = edit.findViewById<View>(R.id.saveButton)
        // Save is tapped only after it becomes enabled, once the name has changed from the loaded
        // one.
        assertTrue(idleUntil { enabled(save) })
        tap(save)
        // The PATCH path carries the id that addAgent returned, and its body must contain the new
        // name.
        awaitRequest(mark, "PATCH /rest/agents/$id", "Cyril Renamed")
        assertTrue(idleUntil { destination(main) == R.id.agentListFragment && "Cyril Renamed" in rows(list(main)) })

        // Uses a freshly looked-up list, since the view from before the edit has been replaced.
        tapText(list(main), "Cyril Renamed")
        val again = awaitScreen<AgentEditFragment>(main).requireView()
        val delete = again.findViewById<View>(R.id.deleteButton)
        // Waits for the delete button to become visible before tapping it.
        assertTrue(idleUntil { delete.visibility == View.VISIBLE })
        tap(delete)
        confirmDialog()
        awaitRequest(mark, "DELETE /rest/agents/$id")
        // Checks both that the app went back to the list and that the deleted agent's row is gone.
        assertTrue(idleUntil { destination(main) == R.id.agentListFragment && "Cyril Renamed" !in rows(list(main)) })
    }
}
