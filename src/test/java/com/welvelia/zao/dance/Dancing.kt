package com.welvelia.zao.dance

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Looper
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.LoadingActivity
import com.welvelia.zao.ui.MainActivity
import com.welvelia.zao.ui.fragment.main.DanceFragment
import com.welvelia.zao.ui.result.ResultActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** A phone with a front camera, the camera allowed, and a player that plays each dance for its length. */
fun dancePhone() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
    ShadowMediaPlayer.setMediaInfoProvider {
        val dance = AppManager.getAppManager()!!.getActivity(DanceActivity::class.java) as DanceActivity
        ShadowMediaPlayer.MediaInfo(dance.current_single_dance!!.second * 1000, 0)
    }
}

fun step(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The launcher's way to MainActivity, then the dance tab. */
fun openDanceTab(): MainActivity {
    Robolectric.buildActivity(LoadingActivity::class.java).setup()
    step(400)
    val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    main.binding!!.tabLayout.getTabAt(1)!!.select()
    step(100)
    return main
}

/** The dance tab's dance button, the camera allowed (request 30018), and the screen it leads to. */
fun tapDance(main: MainActivity): Intent {
    (main.fragments[1] as DanceFragment).binding!!.btnSvga.performClick()
    main.onRequestPermissionsResult(30018, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
    return shadowOf(main).nextStartedActivity
}

/**
 * Dances the dance [dance] plays: at each key frame the camera hands over a frame of the reference pose, or with
 * [turned] (frame index) a pose a quarter turned. Returns the frame indexes in the order they were shot, once the
 * dance screen has started the next screen.
 */
fun danceThrough(dance: DanceActivity, turned: (Int) -> Boolean): List<Int> {
    val app = RuntimeEnvironment.getApplication()
    dance.carmer_view!!.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 100, 100)
    val shots = ArrayList<Int>()
    for (i in 0 until 10000) {
        val next = shadowOf(app).peekNextStartedActivity()
        if (next != null) { if (next.component?.className == ResultActivity::class.java.name) break; shadowOf(app).nextStartedActivity }
        // the reference frames come from the server while the clock stands still, as a quick network would
        if (dance.current_single_dance != null && dance.commonRootBean3 == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); continue }
        step()
        if (Constants.START_SCREEN_SHOTS) {
            val cam = dance.carmer_view!!.mCamera
            val n = dance.pos_shot
            val judged = { dance.result_perfect_num + dance.result_good_num + dance.result_miss_num + dance.result_yeah_num }
            val before = judged()
            shadowOf(cam).invokePreviewCallback(PoseCamera.frame(cam, dance.commonRootBean3!!.frame_info[n].point_info, turned(n)))
            for (k in 0 until 500) { if (judged() > before) break; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            shots.add(n)
        }
    }
    return shots
}
