package com.zenlalin.android.feature.agentprofile

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.button
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.tap
import com.zenlalin.android.common.ui.view.button.DialogButtonsView
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Taps the avatar of the conversations tab's header (a Compose view) and waits for the profile screen. */
internal fun openProfile(main: MainActivity): AgentProfileFragment {
    val header = currentFragment(main).requireView().findViewById<ComposeView>(R.id.header)
    fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap(::clickables)
    // The avatar is the header's first clickable element, once the header is composed.
    var nodes = emptyList<SemanticsNode>()
    assertTrue(idleUntil {
        nodes = (header.getChildAt(0) as? ViewRootForTest)?.let { clickables(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        nodes.isNotEmpty()
    })
    nodes.first().config[SemanticsActions.OnClick].action!!.invoke()
    val profile = awaitScreen<AgentProfileFragment>(main)
    // The signed-in agent is shown.
    assertTrue(idleUntil { profile.requireView().findViewById<TextView>(R.id.userNameTextView).text.isNotEmpty() })
    return profile
}

internal fun destination(main: MainActivity): Int? = main.findNavController(R.id.navHostFragment).currentDestination?.id

/** The editable field inside the input view with this id, set to [value]. */
internal fun type(root: View, id: Int, value: String) {
    val field = editText(root.findViewById(id)) ?: throw AssertionError("no field in ${root.resources.getResourceEntryName(id)}")
    field.setText(value)
    // The screens' view models take each text through LiveData.postValue: let it land before the next field.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Whether the button (or the button inside the view) takes taps now. */
internal fun enabled(view: View): Boolean = (button(view) ?: view).isEnabled

private fun editText(view: View): EditText? = when (view) {
    is EditText -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
    else -> null
}

/** Lays the list out tall enough for every row (Robolectric does not lay it out) and returns the texts its rows show. */
internal fun rows(recycler: RecyclerView): List<String> {
    recycler.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY)
    )
    recycler.layout(0, 0, 1080, 20_000)
    return texts(recycler)
}
