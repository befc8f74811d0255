/*
 * Gates the editor's camera, recording and media-picking actions behind runtime permission
 * requests, and hands control to subclasses once those permissions are granted. Each request
 * builds a chain on PermissionHelper with the permissions, a granted callback that calls one
 * abstract hook and a denied callback, then runs it with start(). On denial, a rationale dialog
 * appears only when the helper reports a permission as denied for good; any other denial does
 * nothing visible. showSelectDialog is the entry point shown here: its bottom sheet sends the
 * photo action to the camera request and album selection to the storage request.
 */
package com.dalrotia.picture.editor

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager

import com.dalrotia.picture.editor.activity.BaseEditorActivity
import com.dalrotia.picture_editor.R
import com.dalrotia.practice.widget.CommonDialog

import bus.PermissionSkipUtils

import permission.PermissionCallback
import permission.PermissionHelper

import permissionutil.DebugLog2

/**
 * Subclasses supply the five hooks below, and each one is invoked only from a granted callback, so
 * a refused request never reaches any hook.
 */
abstract class BaseEditorPermissionActivity : BaseEditorActivity() {
    abstract fun onPhotoPermissionGranted()
    abstract fun onCapturePhotoPermitted()
    abstract fun onVideoPermissionGranted()
    abstract fun onRecordPermitted()
    abstract fun onCaptureVideoPermitted()

    /**
     * The flag picks the permission set. true asks for CAMERA, storage and RECORD_AUDIO and ends
     * in onCaptureVideoPermitted. false asks for CAMERA and storage and ends in
     * onCapturePhotoPermitted.
     */
    private fun requestCapturePermission(mIsVideo: Boolean) {
        if (mIsVideo) {
            PermissionHelper.with(this).runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .onGranted(object : PermissionCallback<List<String>> {
                    override fun onResult(permissions: List<String>) {
                        onCaptureVideoPermitted()
                    }
                })
                .onDenied(object : PermissionCallback<List<String>> {
                    override fun onResult(permissions: List<String>?) {
                        // Permissions denied for good: explain why they are needed
                        if (PermissionHelper.hasAlwaysDeniedPermission(mContext, permissions)) {
                            // The denied permissions are turned into display names and joined into
                            // the rationale string's placeholder, so the dialog text names what
                            // the user refused.
                            val deniedPermissions = DebugLog2.toDisplayNames(mContext, permissions)
                            val message: String = mContext.getString(R.string.editor_message_permission_rationale,
                                TextUtils.join("", deniedPermissions)
                            )
                            PermissionSkipUtils.getInstance().showPermissionDialog(message, mContext)
                        }
                    }
                }).start()
        } else {
            PermissionHelper.with(this).runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(object : PermissionCallback<List<String>> {
                    override fun onResult(permissions: List<String>) {
                        onCapturePhotoPermitted()
                    }
                })
                .onDenied(object : PermissionCallback<List<String>> {
                    override fun onResult(permissions: List<String>?) {
                        // Permissions denied for good: explain why they are needed
                        if (PermissionHelper.hasAlwaysDeniedPermission(mContext, permissions)) {
                            val deniedPermissions = DebugLog2.toDisplayNames(mContext, permissions)
                            val message: String = mContext.getString(R.string.editor_message_permission_rationale,
                                TextUtils.join("", deniedPermissions)
                            )
                            PermissionSkipUtils.getInstance().showPermissionDialog(message, mContext)
                        }
                    }
                }).start()
        }
    }

    /**
     * Asks for storage and audio without CAMERA, then calls onRecordPermitted. Its denial path is
     * the same as in the capture requests.
     */
    protected fun requestRecordPermission() {
        PermissionHelper.with(this)
            .runtime()
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
            .onGranted(object : PermissionCallback<List<String>> {
                override fun onResult(permissions: List<String>) {
                    onRecordPermitted()
                }
            })
            .onDenied(object : PermissionCallback<List<String>> {
                override fun onResult(permissions: List<String>?) {
                    // Permissions denied for good: explain why they are needed
                    if (PermissionHelper.hasAlwaysDeniedPermission(mContext, permissions)) {
                        val deniedPermissions = DebugLog2.toDisplayNames(mContext, permissions)
                        val message: String = mContext.getString(R.string.editor_message_permission_rationale,
                            TextUtils.join("", deniedPermissions)
                        )
                        PermissionSkipUtils.getInstance().showPermissionDialog(message, mContext)
                    }
                }
            }).start()
    }

    /**
     * Requests the whole storage permission group instead of single permissions. The flag only
     * decides which hook runs after the grant: true leads to onPhotoPermissionGranted and false to
     * onVideoPermissionGranted.
     */
    protected fun checkFilePermission(mIsPhoto: Boolean) {
        PermissionHelper.with(this).runtime()
            .permissionGroups(arrayOf(DebugLog2.PermissionGroups.STORAGE))
            .onGranted(object : PermissionCallback<List<String>> {
                override fun onResult(permissions: List<String>) {
                    if (mIsPhoto) {
                        onPhotoPermissionGranted()
                    } else {
                        onVideoPermissionGranted()
                    }
                }
            })
            .onDenied(object : PermissionCallback<List<String>> {
                override fun onResult(permissions: List<String>?) {
                    // Permissions denied for good: explain why they are needed
                    if (PermissionHelper.hasAlwaysDeniedPermission(mContext, permissions)) {
                        val deniedPermissions = DebugLog2.toDisplayNames(mContext, permissions)
                        val message: String = mContext.getString(R.string.editor_message_permission_rationale, TextUtils.join("", deniedPermissions))
                        PermissionSkipUtils.getInstance().showPermissionDialog(message, mContext)
                    }
                }
            }).start()
    }

    /**
     * Builds a cancelable bottom sheet that spans the full width and wraps its height. The layout
     * must contain the three text views looked up below, because their listeners are set without
     * null checks.
     */
    open fun showSelectDialog(context: Context) {
        val dialog = CommonDialog.Builder(context)
            .setContentView(R.layout.editor_layout_camera_select)
            .setStyleRes(R.style.ActionSheetDialogStyle)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            .create()

        val textPlayPhoto = dialog.findTextView(R.id.tv_play_photo)
        val textAlbumSelect = dialog.findTextView(R.id.tv_album_select)
        val textCancel = dialog.findTextView(R.id.tv_cancel)

        // Each action dismisses the sheet before starting its request. Taking a photo passes
        // false, so it asks for camera and storage and ends in onCapturePhotoPermitted.
        textPlayPhoto.setOnClickListener {
            dialog.dismiss()
            requestCapturePermission(false)
        }

        // Album selection needs only storage and passes true, which leads to
        // onPhotoPermissionGranted.
        textAlbumSelect.setOnClickListener {
            dialog.dismiss()
            checkFilePermission(true)
        }

        // Cancel only closes the sheet and starts no permission request.
        textCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The guard skips show() when the dialog already reports that it is showing.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
