/*
 * Drives push handling end to end under Robolectric. Each test signs in, hands data messages
 * straight to FirebaseService.onMessageReceived through push, and then checks what the shadowed
 * NotificationManager holds and which requests or socket events the test backend recorded.
 * pushMessage builds on push and picks out the one notification that shows a given text.
 * shownTexts flattens titles, texts and MessagingStyle messages so they can be matched, and
 * resolveAction and undoAction find actions by their localized titles. Tests that use WorkManager
 * call readyForWork first and rely on stopWork after each test, and tests that switch a server
 * notification setting off switch it back on afterwards.
 */
package com.zenlalin.android.feature.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.google.firebase.messaging.RemoteMessage
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.mainController
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.common.ui.view.SwitchLineView
import com.zenlalin.android.core.FirebaseService
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chat.openChat
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.notifications.email.EmailNotificationSettingsFragment
import com.zenlalin.android.feature.notifications.mobile.MobileNotificationsSettingsFragment
import com.zenlalin.android.feature.notifications.troubleshooting.NotificationTroubleshootingFragment
import com.zenlalin.android.feature.settingsarea.api
import com.zenlalin.android.app.awaitRequest
import com.zenlalin.android.feature.settingsarea.endWork
import com.zenlalin.android.feature.settingsarea.work
import com.zenlalin.android.feature.settingsarea.nextStarted
import com.zenlalin.android.feature.settingsarea.openSettings
import com.zenlalin.android.app.requestsSince
import com.zenlalin.android.feature.settingsarea.readyForWork
import com.zenlalin.android.app.awaitScreen
import io.customer.sdk.CustomerIO
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.zenlalin.android.common.ui.R as CommonR

/** Pushes (as FCM hands them to the app's messaging service), their actions and their settings. */
@RunWith(RobolectricTestRunner::class)
// WorkManager reads the device clock, which the tests move on (its classes see the emulated clock).
@Config(instrumentedPackages = ["androidx.work"])
class PushNotificationsTest : AppTest() {

    companion object {
        /**
         * Body that turns incoming-message pushes back on; it is PATCHed to restore the server
         * setting after tests that switch it off.
         */
        private const val INCOMING_MESSAGE_PUSHES_ON = """{"platforms":{"mobile":{"events":{"incoming_message":{"enabled":true}}}}}"""
    }

    /**
     * Runs after every test, including tests that never called readyForWork.
     */
    @After
    fun stopWork() = endWork()

    /** Every kind of push the factory builds is shown; a report push also reports its delivery. */
    @Test
    fun everyKindOfPushIsShown() {
        // WorkManager is made ready before sign-in, so that any work enqueued while the pushes are
        // handled can run.
        readyForWork()
        val main = signInToConversations()
        // The visitor message creates a real conversation, and its id is used by the
        // incoming_message entry below.
        val chatId = TestBackend.backend.injectVisitorMessage("Push Visitor", "first")
        // Request count taken after sign-in; awaitRequest only looks at requests from this index
        // on, so earlier traffic cannot satisfy it.
        val from = TestBackend.backend.requests().size
        // Nine push types, each with the fields its type needs. Only incoming_message refers to an
        // existing chat; the others use fixed ids.
        val kinds = mapOf(
            "incoming_message" to mapOf("chatId" to chatId, "contactId" to "c1", "channelType" to "zenlalin", "message" to "Is the shop open?"),
            "incoming_visitor" to mapOf("visitorId" to "v1", "message" to "A visitor arrived"),
            "incoming_rating" to mapOf("chatId" to "rated-chat", "contactId" to "c1", "ratingValue" to "1", "ratingText" to "Great help", "message" to "push_notification_title"),
            "chat_assigned" to mapOf("chatId" to "assigned-chat", "contactId" to "c1", "assignedBy" to "Alex", "message" to "assigned"),
            "contact_acquired_chatbot" to mapOf("contactId" to "c2", "message" to "A new contact"),
            "incoming_test_message" to mapOf("testNotificationId" to "4242", "message" to "Test push"),
            "usage_served_conversation" to mapOf("usage" to "45", "limit" to "50", "threshold" to "90"),
            "report" to mapOf("reportId" to "r1", "reportVersion" to "1", "reportType" to "weekly", "message" to "Your weekly report"),
            "unanswered_chat" to mapOf("chatId" to "waiting-chat", "message" to "A chat waits for a reply"),
        )
        // Each push gets its own notificationId, n0 to n8, from its position in the map; the next
        // assertion expects one shown notification per entry.
        kinds.entries.forEachIndexed { index, (type, data) -> push(main, type, "n$index", data) }
        val shown = shadowOf(manager(main)).allNotifications
        assertEquals(kinds.size, shown.size)
        // The text may sit in a title, a text or a MessagingStyle message, and the failure message
        // lists every shown text.
        assertTrue(shownTexts(shown).toString(), shownTexts(shown).any { "Is the shop open?" in it })
        assertTrue(shownTexts(shown).toString(), shownTexts(shown).any { "Great help" in it })
        // The assigned push and the usage push show their own title and text.
        val assigned = shown.single { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.contains("Alex") == true }
        assertEquals(main.getString(R.string.push_notification_chat_assign_title), assigned.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The usage push shows usage/limit as 45/50, and its title is the threshold-90 string
        // filled with "45" and "50".
        val usage = shown.single { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.contains("45/50") == true }
        assertEquals(main.getString(R.string.push_notification_usage_served_conversation_title_90, "45", "50"),
            usage.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // All but the test push open their screen when tapped.
        assertEquals(kinds.size - 1, shown.count { it.contentIntent != null })
        // The report push with reportId r1 must lead to a POST of that report's activity among the
        // requests since from.
        awaitRequest(from, "POST /rest/reports/v1/reports/r1/activity")
        // crashes collects uncaught exceptions, so a throw on any path while building the nine
        // notifications fails here.
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** Pushes of unknown types or without the fields their type needs are not shown. */
    @Test
    fun pushesThatAreNotShown() {
        val main = signInToConversations()
        // An unknown type is dropped.
        push(main, "something_new", "x1", mapOf("message" to "?"))
        // incoming_message without contactId and channelType is dropped even though chatId and
        // message are present.
        push(main, "incoming_message", "x2", mapOf("chatId" to "c", "message" to "no contact, no channel type"))
        assertTrue(shadowOf(manager(main)).allNotifications.isEmpty())
    }

    /** A message push of the chat open on the screen is not shown, also once the app was paused and resumed. */
    @Test
    fun aPushOfTheOpenChatIsNotShownAfterTheAppResumes() {
        // openChat returns the opened chat together with its activity and id, which the push below
        // reuses.
        val chat = openChat("Open Chat Visitor", "Still here?")
        // Pausing and resuming the activity drops the chat's registration as the open chat, so the
        // wait below covers the registration made on resume.
        mainController.pause().resume()
        // The chat registers itself again on a background thread once it is resumed.
        assertTrue(idleUntil { app.fastStorage.currentlyOpenedChat == chat.id })
        // Same chat id as the chat on screen, so the manager must stay empty.
        push(chat.main, "incoming_message", "open-${chat.id}", mapOf("chatId" to chat.id, "contactId" to "c1", "channelType" to "zenlalin", "message" to "Hello again"))
        assertTrue(shownTexts(shadowOf(manager(chat.main)).allNotifications).toString(), shadowOf(manager(chat.main)).allNotifications.isEmpty())
    }

    /** A reply typed into a message push is sent into the conversation and the push shows it. */
    @Test
    fun replyFromThePush() {
        val main = signInToConversations()
        val chatId = TestBackend.backend.injectVisitorMessage("Reply Visitor", "Do you ship abroad?")
        val notification = pushMessage(main, chatId, "Do you ship abroad?")
        // Found by the localized general_reply title; first throws if the push has no reply
        // action.
        val reply = notification.actions.first { it.title.toString() == main.getString(CommonR.string.general_reply) }
        val input = Intent()
        // For each of the action's RemoteInputs, addResultsToIntent takes the bundle value stored
        // under that input's result key, so the text reaches the action only if its key is
        // key_notification_reply.
        RemoteInput.addResultsToIntent(reply.remoteInputs.map { RemoteInput.Builder(it.resultKey).build() }.toTypedArray(), input,
            Bundle().apply { putCharSequence("key_notification_reply", "Yes, we do") })
        // Sends the action's PendingIntent with the filled intent as fill-in, as the system does
        // after the user types a reply.
        reply.actionIntent.send(main, 0, input)
        // First the backend must hold the reply in the chat; then a shown notification must
        // include it in its title, text or messages.
        assertTrue(TestBackend.backend.messages(chatId), idleUntil { "Yes, we do" in TestBackend.backend.messages(chatId) })
        assertTrue(idleUntil { shownTexts(shadowOf(manager(main)).allNotifications).any { "Yes, we do" in it } })
    }

    /** Resolve from the push: undo keeps the conversation open; left alone, it is resolved after a grace time. */
    @Test
    fun resolveFromThePushWithUndo() {
        readyForWork()
        val main = signInToConversations()
        val chatId = TestBackend.backend.injectVisitorMessage("Resolve Visitor", "Thanks, that's all")
        val from = TestBackend.backend.requests().size
        val notification = pushMessage(main, chatId, "Thanks, that's all")
        // Resolve is sent without any fill-in intent.
        resolveAction(main, notification).actionIntent.send()
        // Resolving must bring up a notification that carries an undo action.
        assertTrue(idleUntil { undoAction(main) != null })
        // work(main) lists work as Name:STATE strings, so the close is pending in an enqueued
        // ResolveConversationWorker and has not been sent yet.
        assertTrue(work(main).toString(), "ResolveConversationWorker:ENQUEUED" in work(main))
        undoAction(main)!!.actionIntent.send()
        // The original push is back, with its reply and resolve actions.
        assertTrue(idleUntil { undoAction(main) == null && shadowOf(manager(main)).allNotifications.any { it.actions?.size == 2 } })
        assertTrue(work(main).toString(), "ResolveConversationWorker:CANCELLED" in work(main))
        // No PATCH that mentions the chat id may have been sent since from, so undo kept the
        // conversation open.
        assertTrue(requestsSince(from).none { chatId in it && it.startsWith("PATCH") })

        // Second round on the restored push, this time without undo.
        val again = shadowOf(manager(main)).allNotifications.first { it.actions?.size == 2 }
        resolveAction(main, again).actionIntent.send()
        assertTrue(idleUntil { undoAction(main) != null })
        // Moves the emulated main-looper clock 4 s forward, past the grace time, after which the
        // close PATCH for this chat must be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        awaitRequest(from, "PATCH /rest/v2/conversations/$chatId/close")
    }

    /** A new FCM token is registered on the agent's socket. */
    @Test
    fun aNewTokenIsRegistered() {
        readyForWork()
        val main = signInToConversations()
        // A fresh service instance receives the token the way FCM delivers it.
        Robolectric.buildService(FirebaseService::class.java).create().get().onNewToken("token-from-fcm")
        // Waits for an agent.connect socket event that carries the token; on failure the message
        // shows the socket events and the work list.
        assertTrue("${TestBackend.backend.socketEvents()}; work: ${work(main)}", idleUntil {
            TestBackend.backend.socketEvents().any { it.startsWith("agent.connect") && "token-from-fcm" in it }
        })
    }

    /** The signed-in agent is identified to Customer.io (by e-mail), which sees every push first. */
    @Test
    fun customerIoKnowsTheAgent() {
        signInToConversations()
        // The e-mail of the first agent the backend lists is the identity expected below.
        val owner = JSONArray(TestBackend.backend.list("agents")).getJSONObject(0).getString("email")
        // Identification is asynchronous, so it is polled; the e-mail must also appear in the
        // profile attributes.
        assertTrue(idleUntil { CustomerIO.instance().identifiedUserId == owner })
        assertEquals(owner, CustomerIO.instance().profileAttributes["email"])
    }

    /** Switching off pushes for incoming messages is saved. */
    @Test
    fun mobilePushChoicesAreSaved() {
        val main = signInToConversations()
        // Settings hub, then notifications, then the mobile row.
        openNotifications(main).requireView().findViewById<View>(R.id.mobileNotification).performClick()
        val mobile = awaitScreen<MobileNotificationsSettingsFragment>(main)
        val message = mobile.requireView().findViewById<SwitchLineView>(R.id.incomingMessagePushSwitchLine)
        // Waits for the switch to show the server's current value (on) before toggling, so that
        // the click turns it off.
        assertTrue(idleUntil { message.switch.isChecked })
        val from = TestBackend.backend.requests().size
        message.switch.performClick()
        // awaitRequest returns the request with its body, in which the event name and false must
        // both appear.
        val patch = awaitRequest(from, "PATCH /rest/notifications/config")
        assertTrue(patch, "incoming_message" in patch && "false" in patch)
        try {
            // Reads the server config back until incoming_message is disabled; the finally block
            // restores it even when this assertion fails.
            assertTrue(idleUntil { !JSONObject(api("GET", "rest/notifications/config")).getJSONObject("platforms").getJSONObject("mobile")
                .getJSONObject("events").getJSONObject("incoming_message").getBoolean("enabled") })
        } finally {
            api("PATCH", "rest/notifications/config", INCOMING_MESSAGE_PUSHES_ON)
        }
    }

    /** Switching off e-mails for offline messages is saved. */
    @Test
    fun emailChoicesAreSaved() {
        val main = signInToConversations()
        openNotifications(main).requireView().findViewById<View>(R.id.emailNotification).performClick()
        val email = awaitScreen<EmailNotificationSettingsFragment>(main)
        val offline = email.requireView().findViewById<SwitchLineView>(R.id.emailOfflineNotificationSwitchLineView)
        assertTrue(idleUntil { offline.switch.isChecked })
        val from = TestBackend.backend.requests().size
        offline.switch.performClick()
        val patch = awaitRequest(from, "PATCH /rest/notifications/config")
        // The server setting is written back before the assertion, so a failing assertion still
        // leaves offline e-mails on.
        api("PATCH", "rest/notifications/config", """{"platforms":{"email":{"events":{"offline_message":{"enabled":true}}}}}""")
        assertTrue(patch, "offline_message" in patch && "false" in patch)
    }

    /** Troubleshooting asks for a test push, and its arrival marks the test passed. */
    @Test
    fun troubleshootingSendsATestPush() {
        val main = signInToConversations()
        val from = TestBackend.backend.requests().size
        openNotifications(main).requireView().findViewById<View>(R.id.troubleshooting).performClick()
        val screen = awaitScreen<NotificationTroubleshootingFragment>(main)
        // Opening the troubleshooting screen asks the server for a test push.
        val request = awaitRequest(from, "POST /rest/notifications/mobile/test")
        // The request string holds the method, the path and then the body, so the text after the
        // second space is the JSON body; the push must echo its data.testNotificationId.
        val testId = JSONObject(request.substringAfter(' ').substringAfter(' ')).getJSONObject("data").getString("testNotificationId")
        // The server sends the test push through FCM.
        push(main, "incoming_test_message", "t1", mapOf("testNotificationId" to testId, "message" to "Test push"))
        val status = screen.requireView().findViewById<View>(R.id.testNotificationTroubleshooting).findViewById<ImageView>(R.id.statusImageView)
        // For up to 12 s, the status icon must be shown with the green resolve drawable,
        // identified by the resource it was created from.
        assertTrue(idleUntil(12_000) {
            status.isShown && status.drawable != null && shadowOf(status.drawable).createdFromResId == CommonR.drawable.ic_resolve_round_green_400
        })
    }

    /** With the device's notifications off, the settings hub warns and its row opens the system settings. */
    @Test
    fun disabledNotificationsAreFixedFromTheSettingsHub() {
        val main = signInToConversations()
        // Turns the app's notifications off on the shadowed device.
        shadowOf(manager(main)).setNotificationsEnabled(false)
        val settings = openSettings(main)
        val alert = settings.requireView().findViewById<View>(R.id.deviceNotifications)
        assertTrue(idleUntil { alert.isShown })
        alert.performClick()
        // nextStarted waits for the next started intent with this action; its package extra must
        // name this app.
        val started = nextStarted(main) { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        assertEquals(main.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /** With pushes of new messages switched off (on the server), the settings hub's warning leads to the push settings. */
    @Test
    fun pushesSwitchedOffAreFixedInThePushSettings() {
        // Switched off on the server before sign-in, so the hub reads the disabled setting when it
        // loads; the finally block switches it back on.
        api("PATCH", "rest/notifications/config", """{"platforms":{"mobile":{"events":{"incoming_message":{"enabled":false}}}}}""")
        try {
            val main = signInToConversations()
            val alert = openSettings(main).requireView().findViewById<View>(R.id.deviceNotifications)
            assertTrue(idleUntil { alert.isShown })
            alert.performClick()
            // Passes once the mobile push settings screen shows.
            awaitScreen<MobileNotificationsSettingsFragment>(main)
        } finally {
            api("PATCH", "rest/notifications/config", INCOMING_MESSAGE_PUSHES_ON)
        }
    }

    /**
     * Opens the settings hub, clicks its notifications row and returns the notifications root
     * screen once it shows.
     */
    private fun openNotifications(main: MainActivity) =
        openSettings(main).let {
            it.requireView().findViewById<View>(R.id.notifications).performClick()
            awaitScreen<NotificationsRootFragment>(main)
        }

    private fun manager(context: Context) = context.getSystemService(NotificationManager::class.java)

    /** FCM hands a data push of [type] to the app's messaging service. */
    private fun push(main: MainActivity, type: String, notificationId: String, data: Map<String, String>) {
        // Every push carries type, notificationId, agentId 1 and title_i18n; data is added last in
        // the map sum, so its entries override any of these keys.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("type" to type, "notificationId" to notificationId, "agentId" to "1", "title_i18n" to "push_notification_title") + data)
            .build()
        // A new FirebaseService instance is built for each push and handed the message directly.
        Robolectric.buildService(FirebaseService::class.java).create().get().onMessageReceived(message)
        // Idles the main looper so that work posted while handling the push runs before the caller
        // inspects notifications.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sends an incoming_message with the fields a shown message push needs, then returns the
     * single notification whose texts contain text; fails if none or several match.
     */
    private fun pushMessage(main: MainActivity, chatId: String, text: String): Notification {
        push(main, "incoming_message", "m-$chatId", mapOf("chatId" to chatId, "contactId" to "c1", "channelType" to "zenlalin", "message" to text))
        return shadowOf(manager(main)).allNotifications.single { n -> shownTexts(listOf(n)).any { text in it } }
    }

    private fun resolveAction(main: MainActivity, notification: Notification) =
        notification.actions.first { it.title.toString() == main.getString(CommonR.string.conversation_detail_menu_resolve) }

    /**
     * Searches the actions of every shown notification, treating null actions as none; returns
     * null when no undo action shows.
     */
    private fun undoAction(main: MainActivity) = shadowOf(manager(main)).allNotifications
        .flatMap { it.actions?.toList() ?: emptyList() }.firstOrNull { it.title.toString() == main.getString(CommonR.string.general_undo) }

    /**
     * Titles, texts and MessagingStyle message texts of all the notifications in one flat list;
     * notifications without MessagingStyle add only their title and text.
     */
    private fun shownTexts(notifications: List<Notification>): List<String> = notifications.flatMap { n ->
        listOfNotNull(n.extras.getCharSequence(Notification.EXTRA_TITLE), n.extras.getCharSequence(Notification.EXTRA_TEXT)).map { it.toString() } +
            (NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(n)?.messages?.map { it.text.toString() } ?: emptyList())
    }
}
