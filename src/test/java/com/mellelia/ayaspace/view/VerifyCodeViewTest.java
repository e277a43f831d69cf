/*
 * Checks the completion callback of VerifyCodeView by appending digits one at a time to its edit
 * text: five digits report nothing, the sixth fires the listener once with the full code, and a
 * seventh neither changes the code nor fires again.
 */
package com.mellelia.ayaspace.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The login code is sent exactly when its last digit is typed, and it is the typed code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyCodeViewTest {

    @Test
    public void reportsTheCodeWhenTheLastDigitIsEntered() {
        final VerifyCodeView view = new VerifyCodeView(RuntimeEnvironment.getApplication(), null);
        final List<String> reported = new ArrayList<>();
        view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                // The content is read at callback time, so the report is what the view holds when
                // input completes.
                reported.add(view.getEditContent());
            }

            @Override
            public void onInputChanged() {
            }
        });
        for (char digit : "48215".toCharArray()) {
            view.editText.append(String.valueOf(digit));
        }
        assertEquals(0, reported.size());
        // The sixth digit completes the code; the seventh adds no second report, so the list holds
        // only "482157".
        view.editText.append("7");
        view.editText.append("9");
        assertEquals("[482157]", reported.toString());
    }
}
