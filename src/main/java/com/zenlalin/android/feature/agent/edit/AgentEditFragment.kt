/*
 * Edits one agent's profile. It loads the agent from the navigation arguments, fills the form
 * once, and then mirrors every view state update. Clicks, field changes and the access level
 * choice go to the view model. The view model answers with UI effects, which this fragment turns
 * into progress indicators, errors, navigation or an image picker launch. A picked avatar is
 * cropped with Glide before it goes back to the view model. accessLevelCellSelector is lateinit
 * and set in initView, so setupLayout and setupAccessLevel throw if they run before it.
 */
package com.zenlalin.android.feature.agent.edit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.getTempFileUri
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.registerActivityLauncher
import com.zenlalin.android.common.ui.view.TopBarWithElevationOnNestedScroll
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorAdapter
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.subscription.uiffect.OpenAppleSubscriptionUiEffect
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.agentprofile.getPickImageIntent
import com.zenlalin.android.feature.databinding.FragmentAgentEditBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.CropTransformation
import com.zenlalin.android.common.ui.R as UiR

@AndroidEntryPoint
class AgentEditFragment :
    Hilt_AgentEditFragment<FragmentAgentEditBinding, AgentEditViewModel>(),
    IOBackPressed {

    override val viewModel: AgentEditViewModel by viewModels()
    private val args: AgentEditFragmentArgs by navArgs()
    private lateinit var accessLevelCellSelector: CellSelectorView<UserRole>
    /**
     * Lazy, so requireContext runs only when a dialog is first shown, not while the fragment is
     * being built.
     */
    private val dialogPresenter: DialogPresenter by lazy {
        DialogPresenter(requireContext())
    }

    /**
     * Set up as a field while the fragment is built. The picker's result intent goes to
     * processImageResult.
     */
    private val photoActivityResult = registerActivityLauncher({ processImageResult(it) })

    /**
     * Temp file URI made just before each picker launch. processImageResult uses it when the
     * result carries no data URI of its own.
     */
    private var cameraFileUri: Uri? = null

    override fun getViewBinding(container: ViewGroup?) =
        FragmentAgentEditBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(UiR.string.agents_edit_title, backEnabled = true, ::navigateBack)

        binding.scrollView.setOnScrollChangeListener(
            TopBarWithElevationOnNestedScroll(binding.toolbarWrapper)
        )

        // Only Admin and Other can be picked. An Owner is never offered, and for owners
        // setupLayout hides this selector.
        val cellSelectorAdapter = CellSelectorAdapter(
            listOf(UserRole.Admin, UserRole.Other),
        ) { accessLevel ->
            viewModel.setAccessLevelSelected(accessLevel)
        }
        // Looked up through the view rather than the binding. The non-null assertion throws if the
        // view is null or the ID is missing.
        accessLevelCellSelector =
            view?.findViewById(R.id.accessLevelCellSelector)!!
        accessLevelCellSelector.adapter = cellSelectorAdapter

        binding.saveButton.setOnClickListener { viewModel.editAgent() }
        binding.profileImageView.setOnClickListener { viewModel.openImagePicker() }
        binding.profileEditButton.setOnClickListener { viewModel.openImagePicker() }
        binding.deleteButton.setOnClickListener {
            dialogPresenter.show(DialogType.AGENT_DELETE, { viewModel.deleteAgent() })
        }
    }

    override fun bindViewModel() {
        // The text fields are filled before the observe calls attach to them, so the loaded values
        // are in place before the view model starts watching the fields.
        viewModel.provideData(args.id, args.activeAgentCount) {
            setupLayout(it.role)
            // One flag controls both the delete button and the active switch: when it is false,
            // both are hidden.
            binding.deleteButton.isVisible = it.canShowDeleteAndActiveSwitch
            binding.activeSwitch.isGone = !it.canShowDeleteAndActiveSwitch
            binding.userDescriptionTextView.setText(it.originalAgent.email)
            binding.nameEditText.setText(it.name)
            binding.descriptionEditText.setText(it.description)
            binding.activeSwitch.setSwitchChecked(it.isEnabled)
            viewModel.observeName(binding.nameEditText.editText as EditText)
            viewModel.observeDescription(binding.descriptionEditText.editText as EditText)
            viewModel.observeActiveSwitch(binding.activeSwitch.switch)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            // Save stays disabled until the state reports an edit.
            binding.saveButton.setButtonEnabled(it.isEdited())
            binding.nonOwnerFieldsGroup.isVisible = !it.isOwner
            binding.userNameTextView.text = it.name
            binding.activeSwitch.setTitle(
                if (it.isEnabled) {
                    UiR.string.general_switch_active
                } else {
                    UiR.string.general_switch_disabled
                }
            )
            binding.activeSwitch.setCheckedDistinct(it.isEnabled)

            binding.profileImageView.setup(it.avatarBitmap, it.avatarUrl)
            // Runs on every state update, reselecting the role's cell and refreshing its
            // description text.
            setupAccessLevel(it.role)
        }
    }

    private fun setupLayout(role: UserRole) {
        val isOwner = role is UserRole.Owner
        binding.accessLevelLabelTextView.isGone = isOwner
        binding.accessLevelDescriptionTextView.isGone = isOwner
        accessLevelCellSelector.isGone = isOwner
    }

    private fun setupAccessLevel(role: UserRole) {
        accessLevelCellSelector.setSelectedItem(role)
        when (role) {
            UserRole.Admin -> binding.accessLevelDescriptionTextView.setText(
                UiR.string.agents_access_level_full_info,
            )

            UserRole.Other -> binding.accessLevelDescriptionTextView.setText(
                UiR.string.agents_access_level_limited_info,
            )

            // The Owner case leaves the description as it is; setupLayout already hides it for
            // owners.
            UserRole.Owner -> Unit
        }
    }

    /**
     * Both indicators are recomputed for every effect. For example, an ErrorWithMsg clears the
     * progress bar and the save button's loading state. The `when` takes only the first matching
     * branch, and effects that match none change only these two indicators.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.saveButton.setLoading(uiEffect is UiEffect.InnerLoading)
        when {
            uiEffect is UiEffect.ErrorWithMsg -> binding.nameEditText.setError(uiEffect.stringRes)
            uiEffect is AgentEditViewModel.OpenImagePickerUiEffect -> {
                // A fresh temp URI is made on each launch. It is null when the fragment has no
                // context.
                cameraFileUri = context?.getTempFileUri()
                val pickImageIntent =
                    requireContext().getPickImageIntent(cameraFileUri, uiEffect.hasUserAvatar)
                photoActivityResult.launch(pickImageIntent)
            }

            uiEffect is OpenAppleSubscriptionUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToAppleSubscription()
                )
            }

            // Any Success, or the deleted effect, closes the screen.
            uiEffect is UiEffect.Success<*> || uiEffect == AgentEditViewModel.AgentDeletedUiEffect -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onBackPressed() = navigateBack()

    private fun navigateBack() {
        // A null state, meaning nothing has been emitted yet, counts as unedited, so back
        // navigates up with no discard dialog.
        if (viewModel.viewState.value?.isEdited() == true) {
            dialogPresenter.show(DialogType.DISCARD_CHANGES, { findNavController().navigateUp() })
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Worked cases: the remove extra set to true gives null, which clears the avatar. An intent
     * with a data URI uses that URI. A null intent, or one without data, falls back to
     * cameraFileUri, which can itself be null and then also clears the avatar.
     */
    private fun processImageResult(data: Intent?) {
        // The picker flags a removed avatar with an extra; otherwise fall back to the camera file
        val imageUri = when {
            data?.getBooleanExtra("remove.image", false) == true -> null
            data != null -> data.data ?: cameraFileUri
            else -> cameraFileUri
        }
        if (imageUri == null) {
            viewModel.changeAgentAvatar(null)
        } else {
            // Loads the chosen image as a bitmap, center-cropped to 500 by 500, before passing it
            // on.
            Glide.with(this)
                .asBitmap()
                .load(imageUri)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropTransformation(500, 500, CropTransformation.CropType.CENTER)
                    )
                )
                .into(object : CustomViewTarget<View, Bitmap>(requireView()) {
                    // A failed load is ignored, so the avatar stays as it was.
                    override fun onLoadFailed(errorDrawable: Drawable?) = Unit
                    override fun onResourceCleared(placeholder: Drawable?) = Unit
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        viewModel.changeAgentAvatar(resource)
                    }
                })
        }
    }
}
