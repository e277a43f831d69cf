/*
 * Sets an empty Compose content block on creation, so the screen renders no views of its own.
 */
package com.mellelia.ayaspace.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class ZhishiActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
        }
    }

}
