/*
 * Routes requests to open a live room through a login check and a camera and microphone permission
 * check, then starts the live screen and reports an analytics event. Each public entry builds an
 * AspectJ join point from a static part prepared by initJoinPoints and passes it, with its
 * arguments, to a checkLoginAndGoto function that sends logged-out users to login. The Fragment
 * and Activity entries check permissions; if any are missing, they store a PendingGotoLive in the
 * shared pendingCallback and request them. The matching on...PermissionsResult function then
 * grants or drops that request. Granting calls gotoLive, which checks login again, opens the room
 * through IntentKeys and then reports to UmengEventAspect.
 */
package com.pelvavex.mini.helper.extens

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.pelvavex.mini.App
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.aop.aspect.CheckLoginAspect
import com.pelvavex.mini.aop.aspect.UmengEventAspect
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.lang.ref.WeakReference

/**
 * Request code that links the permission requests below to the two result handlers; results with
 * any other code are ignored.
 */
const val REQUEST_GOTOLIVE = 1010


/**
 * Values passed as liveType; TYPE_LIVE_BIG is the default for every entry point.
 */
const val TYPE_LIVE_BIG = 3
const val TYPE_LIVE_SMALL = 4

/**
 * Both permissions must be granted before a live room opens; each check and request uses this
 * whole array.
 */
private val PERMISSION_GOTOLIVE = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

/**
 * Static join point parts. They are null until initJoinPoints runs and are then shared by every
 * call.
 */
private var fragmentGotoLivePoint: JoinPoint.StaticPart? = null
private var activityGotoLivePoint: JoinPoint.StaticPart? = null
private var gotoLiveActivityPoint: JoinPoint.StaticPart? = null
private var gotoLiveCidPoint: JoinPoint.StaticPart? = null

/**
 * A top-level initializer runs when the file's class is loaded, so the join point parts are filled
 * before any function here can use them.
 */
private val joinPointsInitialized = initJoinPoints()

// Builds the AspectJ static join points used by the login and Umeng aspects
fun initJoinPoints() {
    // LiveDispatcherKt is the JVM class that holds this file's top-level declarations, so each
    // signature is attributed to this file.
    val factory = Factory("LiveDispatcher.kt", Class.forName("com.pelvavex.mini.helper.extens.LiveDispatcherKt"))
    fragmentGotoLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "gotoLiveWithPermissionCheck", "com.pelvavex.mini.helper.extens.IndexFragmentPermissionsDispatcher", "androidx.fragment.app.Fragment:java.lang.String:java.lang.String:int:int:int", "\$this\$gotoLiveWithPermissionCheck:roomId:teacherAccount:liveType:lessonId:courseId", "", "void"), 0)
    activityGotoLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "gotoLiveWithPermissionCheck", "com.pelvavex.mini.helper.extens.IndexFragmentPermissionsDispatcher", "android.app.Activity:java.lang.String:java.lang.String:int:int:int", "\$this\$gotoLiveWithPermissionCheck:roomId:teacherAccount:liveType:lessonId:courseId", "", "void"), 0)
    gotoLiveActivityPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "gotoLiveActivity", "com.pelvavex.mini.helper.utils.IntentKeys", "android.app.Activity:java.lang.String:java.lang.String:int:int:int", "activity:roomId:teacherAccount:liveType:lessonId:courseId", "", "void"), 151)
    gotoLiveCidPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "gotoLive", "com.pelvavex.mini.helper.extens.IndexFragmentPermissionsDispatcher", "android.app.Activity:java.lang.String:java.lang.String:int:int:int", "activity:roomId:teacherAccount:liveType:lessonId:cid", "", "void"), 0)
}

@CheckLogin
fun gotoLive(activity: Activity, roomId: String, teacherAccount: String, liveType: Int = TYPE_LIVE_BIG,
             lessonId: Int = 0, cid: Int = 0) {
    val aspectOf = CheckLoginAspect.aspectOf()
    // gotoLive is top-level, so the join point has no this or target. The same object is passed as
    // both jp and pjp.
    val proceedingJoinPoint = Factory.makeJP(gotoLiveCidPoint, null, null, arrayOf<Any>(activity, roomId, teacherAccount, Integer.valueOf(liveType), Integer.valueOf(lessonId), Integer.valueOf(cid)))
    checkLoginAndGotoLiveActivity(activity, roomId, teacherAccount, liveType, lessonId, cid, proceedingJoinPoint, aspectOf, proceedingJoinPoint as ProceedingJoinPoint)
}

@CheckLogin
fun Activity.gotoLiveWithPermissionCheck(roomId: String, teacherAccount: String, liveType: Int = TYPE_LIVE_BIG,
                                         lessonId: Int = 0, courseId: Int = 0) {
    val aspectOf = CheckLoginAspect.aspectOf()
    val proceedingJoinPoint = Factory.makeJP(activityGotoLivePoint, null, null, arrayOf<Any>(this, roomId, teacherAccount, Integer.valueOf(liveType), Integer.valueOf(lessonId), Integer.valueOf(courseId)))
    checkLoginAndGotoLiveFromActivity(this, roomId, teacherAccount, liveType, lessonId, courseId, proceedingJoinPoint, aspectOf, proceedingJoinPoint as ProceedingJoinPoint)
}

@CheckLogin
fun Fragment.gotoLiveWithPermissionCheck(roomId: String, teacherAccount: String = "", liveType: Int = TYPE_LIVE_BIG,
                                         lessonId: Int = 0, courseId: Int = 0) {
    val aspectOf = CheckLoginAspect.aspectOf()
    val proceedingJoinPoint = Factory.makeJP(fragmentGotoLivePoint, null, null, arrayOf<Any>(this, roomId, teacherAccount, Integer.valueOf(liveType), Integer.valueOf(lessonId), Integer.valueOf(courseId)))
    checkLoginAndGotoLiveFragment(this, roomId, teacherAccount, liveType, lessonId, courseId, proceedingJoinPoint, aspectOf, proceedingJoinPoint as ProceedingJoinPoint)
}

fun checkLoginAndGotoLiveFragment(fragment: Fragment, roomId: String, teacherAccount: String, liveType: Int,
                                  lessonId: Int, courseId: Int, jp: JoinPoint, aspect: CheckLoginAspect, pjp: ProceedingJoinPoint) {
    // Any login state other than 1 redirects to login. If there is no current activity, the
    // request is silently dropped.
    if (AccountUtils.getLoginState() != 1) {
        App.instance.currentActivity?.let {
            IntentKeys.gotoLogin(it)
        }
    } else {
        fragment.gotoLiveFragment(roomId, teacherAccount, liveType, lessonId, courseId,pjp)
    }
}

fun checkLoginAndGotoLiveFromActivity(activity: Activity, roomId: String, teacherAccount: String, liveType: Int,
                                      lessonId: Int, courseId: Int, jp: JoinPoint, aspect: CheckLoginAspect, pjp: ProceedingJoinPoint) {
    if (AccountUtils.getLoginState() != 1) {
        App.instance.currentActivity?.let { IntentKeys.gotoLogin(it) }
    } else {
        activity.gotoLiveFromActivity(roomId, teacherAccount, liveType, lessonId, courseId, pjp)
    }
}

fun checkLoginAndGotoLiveActivity(activity: Activity, roomId: String, teacherAccount: String, liveType: Int,
                                  lessonId: Int, courseId: Int, jp: JoinPoint, aspect: CheckLoginAspect, pjp: ProceedingJoinPoint) {
    if (AccountUtils.getLoginState() != 1) {
        App.instance.currentActivity?.let { IntentKeys.gotoLogin(it) }
    } else {
        activity.gotoLiveActivity(roomId, teacherAccount, liveType, lessonId, courseId,pjp)
    }
}

private fun Fragment.gotoLiveFragment(roomId: String, teacherAccount: String, liveType: Int,
                                      lessonId: Int, courseId: Int, pjp: ProceedingJoinPoint) {
    // The fragment must be attached, because a null host activity makes this cast throw.
    val activity = activity as Activity
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_GOTOLIVE)) {
        gotoLive(activity, roomId, teacherAccount, liveType, lessonId, courseId)
    } else {
        // Only one pending request is kept, so a second request made before the first result
        // replaces it.
        pendingCallback = PendingGotoLive(activity, roomId, teacherAccount, liveType, lessonId, courseId)
        // Fragment.requestPermissions delivers the result to the fragment, so the fragment must
        // forward it to onFragmentPermissionsResult.
        requestPermissions(PERMISSION_GOTOLIVE, REQUEST_GOTOLIVE)
    }
}

private fun Activity.gotoLiveFromActivity(roomId: String, teacherAccount: String, liveType: Int, lessonId: Int, courseId: Int, pjp: ProceedingJoinPoint) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GOTOLIVE)) {
        gotoLive(this, roomId, teacherAccount, liveType, lessonId, courseId)
    } else {
        // The activity path shares the same pendingCallback slot as the fragment path.
        pendingCallback = PendingGotoLive(this, roomId, teacherAccount, liveType, lessonId, courseId)
        // This result comes back to the activity and is handled by onActivityPermissionsResult.
        ActivityCompat.requestPermissions(this, PERMISSION_GOTOLIVE, REQUEST_GOTOLIVE)
    }
}

/** A live room waiting for the camera and microphone: proceed asks for them, grant opens the room. */
private class PendingGotoLive(target: Activity, private val roomId: String, private val teacherAccount: String,
                              private val liveType: Int, private val lessonId: Int, private val courseId: Int) : GrantableRequest {
    /**
     * Holding the activity weakly lets a pending request outlive it. Once the activity is
     * collected, proceed and grant do nothing.
     */
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOLIVE, REQUEST_GOTOLIVE)
    }

    override fun cancel() {
    }

    override fun grant() {
        // Granting goes back through gotoLive, so login is checked again before the room opens.
        weakTarget.get()?.let { gotoLive(it, roomId, teacherAccount, liveType, lessonId, courseId) }
    }
}

private fun Activity.gotoLiveActivity(roomId: String, teacherAccount: String,
                                      liveType: Int, lessonId: Int, courseId: Int, pjp: ProceedingJoinPoint) {
    // This call join point names IntentKeys as its target, unlike the entry points, which have
    // none.
    val callPoint = Factory.makeJP(gotoLiveActivityPoint, null, IntentKeys, arrayOf<Any>(this, roomId, teacherAccount, Integer.valueOf(liveType), Integer.valueOf(lessonId), Integer.valueOf(courseId)))
    // Because of try/finally, the analytics event is reported even if opening the room throws, and
    // the exception still propagates afterward.
    try {
        IntentKeys.gotoLiveActivity(this, roomId, teacherAccount, liveType, lessonId, courseId)
    } finally {
        val aspect = UmengEventAspect.aspectOf()
        // The UmengEvent annotation of the called method is looked up once and cached
        var annotation = cachedUmengEvent
        // The reflective lookup runs only on the first call; later calls reuse cachedUmengEvent.
        if (annotation == null) {
            // This looks up gotoLiveActivity with the exact six-parameter signature, and it must carry
            // @UmengEvent, because the cast below needs a non-null annotation.
            annotation = IntentKeys::class.java.getDeclaredMethod("gotoLiveActivity", Activity::class.java, String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE).getAnnotation(UmengEvent::class.java)
            cachedUmengEvent = annotation
        }
        // The aspect receives the call join point together with the annotation's values.
        aspect.methodAnnotated(callPoint, annotation as UmengEvent)
    }
}

/**
 * This one slot is shared by the Activity and Fragment flows and is cleared after every
 * REQUEST_GOTOLIVE result.
 */
private var pendingCallback: GrantableRequest?=null
private var cachedUmengEvent: Annotation?=null
/**
 * Handles permission results for requests made by gotoLiveFromActivity. Other request codes fall
 * through the when without effect.
 */
fun Activity.onActivityPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GOTOLIVE -> {
            // The pending room opens only when every result is granted. Otherwise a toast is shown
            // and nothing opens.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingCallback?.grant()
            }else{
                showToast("请授予本应用相关权限！", type = 2)
            }
            // The slot is cleared after both outcomes, so a later result cannot replay an old
            // request.
            pendingCallback=null
        }
    }
}
/**
 * Fragment counterpart of the activity denial toast, showing the same message.
 */
fun showPermissionDeniedToast(fragment: Fragment){
    fragment.toast("请授予本应用相关权限！")
}
/**
 * Same flow as onActivityPermissionsResult but for requests made by Fragment.requestPermissions in
 * gotoLiveFragment; it uses the same pendingCallback slot.
 */
fun Fragment.onFragmentPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GOTOLIVE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingCallback?.grant()
            }else{
                showPermissionDeniedToast(this)
            }
            pendingCallback=null
        }
    }
}
