/*
 * Compound view that lists the selectable auth form fields (email, name, phone number and groups)
 * and turns taps into callbacks. A tap never changes a field's checked state here. It reports the
 * field with the opposite of its current state, and the state changes only when the owner calls
 * setField. Email starts checked and has no click handler. The phone number uses the paid callback
 * while its paid badge is visible.
 */
package cz.evlera.zenlalin.android.ui.settings.authform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.settings.authform.AuthFormFieldType

import kotlinx.android.synthetic.main.view_auth_form_seletor.view.*

class AuthFormFieldSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Both callbacks stay null until setOnFieldClicked is called, so taps before that are ignored.
    private var onFieldClickedCallback: ((AuthFormFieldType, Boolean) -> Unit)? = null
    private var onPaidItemClicked: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.view_auth_form_seletor, this)
        emailField.setup(
            R.drawable.ic_mail_outline,
            R.string.auth_form_field_email,
            true,
        )
        nameField.setup(
            R.drawable.ic_person_outline,
            R.string.auth_form_field_name,
            false
        )
        phoneNumberField.setup(
            R.drawable.ic_numeric_9_outline,
            R.string.auth_form_field_phone_number,
            false
        )

        groupsField.setup(
            R.drawable.ic_groups,
            R.string.auth_form_field_groups,
            false
        )

        nameField.setOnClickListener {
            onFieldClickedCallback?.invoke(AuthFormFieldType.NAME, !nameField.isChecked)
        }

        phoneNumberField.setOnClickListener {
            // While the paid badge shows (it is set through setPaidBadgeVisible for free users), a
            // tap opens the paid path and never reports a NUMBER change.
            if (phoneNumberPaidBadge.isVisible) {
                onPaidItemClicked?.invoke()
            } else {
                onFieldClickedCallback?.invoke(
                    AuthFormFieldType.NUMBER,
                    !phoneNumberField.isChecked
                )
            }
        }

        groupsField.setOnClickListener {
            onFieldClickedCallback?.invoke(AuthFormFieldType.GROUPS, !groupsField.isChecked)
        }
    }

    // Applies the state of one field; any other type is ignored. EMAIL ignores isChecked and is
    // always shown as permanently checked.
    fun setField(type: AuthFormFieldType, isChecked: Boolean, areGroupsEnabled: Boolean) {
        when (type) {
            AuthFormFieldType.EMAIL -> {
                emailField.setPermanentChecked()
            }
            AuthFormFieldType.NAME -> {
                nameField.isChecked = isChecked
            }
            AuthFormFieldType.NUMBER -> {
                phoneNumberField.isChecked = isChecked
            }
            AuthFormFieldType.GROUPS -> {
                // Group visibility changes only when a GROUPS entry arrives, so it keeps its last
                // value otherwise.
                groupsField.isVisible = areGroupsEnabled
                groupsField.isChecked = isChecked
            }
            else -> Unit
        }
    }

    fun setOnFieldClicked(onFieldClickedCallback: ((AuthFormFieldType, Boolean) -> Unit), onPaidItemClicked: () -> Unit) {
        this.onFieldClickedCallback = onFieldClickedCallback
        this.onPaidItemClicked = onPaidItemClicked
    }

    fun setPaidBadgeVisible(freeUser: Boolean) {
        phoneNumberPaidBadge.isVisible = freeUser
    }
}
