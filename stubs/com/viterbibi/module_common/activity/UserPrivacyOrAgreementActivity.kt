package com.viterbibi.module_common.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Stand-in for the maker's common module: the privacy page, the only type the app opens. */
class UserPrivacyOrAgreementActivity : AppCompatActivity() {
    enum class PRIVACY { privacy }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = intent.getStringExtra("replayAppName")
        setContentView(TextView(this).apply {
            text = "${app}隐私政策：${intent.getStringExtra("replayCompanyName")}不收集您的个人信息，${app}的作品只存于本机。"
        })
    }
}
