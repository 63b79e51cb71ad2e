/*
 * Shows a confirmation dialog with three underlined text views that open external pages, a
 * checkbox that reports its state on every toggle, and an OK button that closes the dialog and
 * then runs the caller's callback. LinkClickListener chooses its target by a numeric index that
 * show fixes for each view.
 */
package app.base.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.base.util.ViewUtils
import com.tntkhang.amazfitwatchface.huawband.R
import s.a.a

class ConfirmDialogs {

    /* check for install Huawei Health app ****/
    private class DismissOkListener(private val dialog: Dialog, private val okClick: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            okClick()
        }
    }

    /**
     * Index 0 and 1 open fixed web pages and 2 opens a tutorial video; show creates only these
     * three indices, and any other value throws.
     */
    private class LinkClickListener (private val index: Int, private val context: Context) : View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mediafire.com/file/ckbra4olpc8cud5/Huawei-Health-11.0.9.516.apk/file")))
                1 -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://bit.ly/2We4XZC")))
                // Each check below overwrites videoId, so the last condition that holds decides
                // the id, and with none holding it stays empty. Example: only "huawband" ==
                // "huawband" is true, so the id assigned under that check is used.
                2 -> {
                    // pick the tutorial video for the build flavor
                    var videoId = if ("huawband" == "gtr2")
                        "4gyO-5pSPtM"
                    else
                        ""
                    if ("huawband" == "gts") {
                        videoId = "9TUrDuvM5ZQ"
                    }
                    if ("huawband" == "trex") {
                        videoId = "yoWaQTgkVLU"
                    }
                    if ("huawband" == "huawgt") {
                        videoId = "uce3qe-BKeM"
                    }
                    if ("huawband" == "haylofaces") {
                        videoId = "CwXE_hnm2PY"
                    }
                    if ("huawband" == "huawband") {
                        videoId = "sTADXBZEu6Y"
                    }
                    if ("huawband" == "bip" && a.f("BIP_FOLDER_NUMBER", -1) == 69) {
                        videoId = "z2U0N3GtmsM"
                    }

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                    val webIntent = Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://youtu.be/$videoId"))
                    // The app scheme is tried first; if no installed app handles it, startActivity
                    // throws ActivityNotFoundException and the same video opens as a web link
                    // instead.
                    try {
                        context.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        context.startActivity(webIntent)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Fires on both checking and unchecking, and only on a change, so if the box is never touched
     * nothing is passed on.
     */
    private object DontShowAgainListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            a.l("CONFIRM_HEATH_ISTANLLED_BY_TAICHI", isChecked)
        }
    }

    companion object {
        fun show(context: Context, okClick: () -> Unit) {
            val dialog = Dialog(context, R.style.AlertDialogCustom)
            // Must run before setContentView, because window features cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_confirm_heath_mod_installed)

            // Hard casts throw if an id is absent from the layout or names another view type.
            val tvDownload = dialog.findViewById(R.id.tv_download_health_app_link) as TextView
            val tvDownload2 = dialog.findViewById(R.id.tv_download_health_app_link_backup) as TextView
            val tvHelp = dialog.findViewById(R.id.tv_open_youtube) as TextView
            ViewUtils.underline(tvDownload)
            tvDownload.setOnClickListener(LinkClickListener(0, context))

            ViewUtils.underline(tvDownload2)
            tvDownload2.setOnClickListener(LinkClickListener(1, context))

            ViewUtils.underline(tvHelp)
            tvHelp.setOnClickListener(LinkClickListener(2, context))

            val btnOk = dialog.findViewById(R.id.btn_ok) as Button
            val chxbxDontShowAgain = dialog.findViewById(R.id.chxbox_donot_show_again) as CheckBox
            chxbxDontShowAgain.setOnCheckedChangeListener(DontShowAgainListener)
            btnOk.setOnClickListener(DismissOkListener(dialog, okClick))

            // Only the OK button runs okClick; closing the dialog another way, such as with back,
            // leaves the callback uncalled.
            dialog.show()
        }
    }
}
