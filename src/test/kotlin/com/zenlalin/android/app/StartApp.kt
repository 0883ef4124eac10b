package com.zenlalin.android.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.findNavController
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in, then the application from the manifest and MainActivity as
 * the launcher starts it. Prints the texts on the screen it reaches and saves it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.navHostFragment)
        idleUntil { navController.currentDestination?.id != R.id.appStartFragment }
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${navController.currentDestination?.id?.let(activity.resources::getResourceEntryName)}")
        texts(root).forEach { println("text: $it") }
    }
}
