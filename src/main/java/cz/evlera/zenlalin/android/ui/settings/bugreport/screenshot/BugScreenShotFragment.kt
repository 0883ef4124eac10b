/*
 * Lets the user attach or remove one screenshot for a bug report, keeping the image URI in a view
 * model scoped to the host activity. A tap on the action image stores a fresh temp file URI and
 * launches an image-pick intent. Its result writes the screenshot URI back to the view model. The
 * observed view state then redraws the preview and switches the same action image between adding
 * and deleting.
 */
package cz.evlera.zenlalin.android.ui.settings.bugreport.screenshot

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.settings.bugreport.BugReportActivityViewModel
import cz.evlera.zenlalin.android.util.extensions.getPickImageIntent
import cz.evlera.zenlalin.android.util.extensions.getTempFileUri
import cz.evlera.zenlalin.android.util.extensions.registerSuccessActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_bug_screenshot.*

@AndroidEntryPoint
class BugScreenShotFragment : Hilt_BugScreenShotFragment() {

    // Scoped to the host activity rather than this fragment, so the screenshot and camera URI are
    // held outside this fragment's own lifecycle.
    private val activityViewModel: BugReportActivityViewModel by activityViewModels()

    // The callback prefers a URI returned in the result's data and otherwise falls back to
    // cameraFileUri, which the click handler sets just before launching.
    private val resultLauncher = registerSuccessActivityLauncher { result ->
        // Without returned data the picture was taken by the camera into the temp file
        activityViewModel.setScreenshot(result?.data ?: activityViewModel.cameraFileUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bug_screenshot, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state emission redraws both the preview and the action button, and the observer
        // stops with the view lifecycle.
        activityViewModel.viewState.observe(viewLifecycleOwner) {
            setupScreenshot(it.screenshot)
        }
        // Sets the add action before any state arrives; the delete branch later replaces this
        // listener, so setupScreenshot sets it again whenever the screenshot becomes null.
        setAddScreenshotClick()
    }

    private fun setupScreenshot(screenshot: Uri?) {
        // This load also runs when screenshot is null, so the view is reloaded on every state
        // change.
        Glide.with(screenshotImageView)
            .load(screenshot)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(screenshotImageView)

        // With no screenshot the view shows the upload styling and hint text, and a tap adds an
        // image; otherwise a tap deletes it.
        if (screenshot == null) {
            tapActionTextView.isVisible = true
            tapActionImageView.setImageResource(R.drawable.ic_upload)
            tapActionImageView.imageTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.primary_500
            )
            tapActionImageView.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.primary_200
            )
            screenshotBackground
                .setBackgroundResource(R.drawable.bg_dash_outline_primary)
            setAddScreenshotClick()
        } else {
            screenshotBackground
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_200_alpha_80))
            tapActionTextView.isVisible = false
            tapActionImageView.setImageResource(R.drawable.ic_icon_trash)
            tapActionImageView.imageTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.danger_500
            )
            tapActionImageView.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.white_alpha_80
            )
            // This replaces the add listener; after deleteImage a null state is expected to bring
            // the add branch back.
            tapActionImageView.setOnClickListener { activityViewModel.deleteImage() }
        }
    }

    private fun setAddScreenshotClick() {
        tapActionImageView.setOnClickListener {
            // A new temp URI is stored before every launch, so the result callback reads the URI
            // made for this attempt.
            activityViewModel.setCameraFileUri(requireContext().getTempFileUri())
            resultLauncher.launch(
                activity?.getPickImageIntent(activityViewModel.cameraFileUri, false)
            )
        }
    }

}
