/*
 * Compose demo screen. initViews replaces the view content with Preview, which draws one PersonRow
 * with fixed sample values. PersonRow lays out a circular avatar beside a column holding the name
 * and the age.
 */
package com.mellelia.ayaspace.activity

import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mellelia.ayaspace.R

class TestComponentActivity :BaseActivity() {
    override fun getLayoutId(): Int {
        // No layout resource is used here; the UI comes from setContent in initViews.
        return -1
    }

    override fun initViews() {
        super.initViews()
        setContent { 
            Preview()
        }
    }
    /**
     * The avatar is a 40dp image clipped to a circle, followed by an 8dp horizontal gap; both
     * texts get the suffix "Row", so the name "zf" displays as "zfRow".
     */
    @Composable
    fun PersonRow(name: String, age: String) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.placeholder_avatar),
                contentDescription = "ima good",
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape) // Applying circular shape
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = name + "Row")
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = age + "Row")
            }

        }
    }
    @Composable
    fun Preview(){
        // Sample data only; shows "zfRow" above "33Row".
        PersonRow(name = "zf", age = "33")
    }
}
