/*
 * Copies the text typed into the dialog's EditText into the activity's status view, then closes
 * the dialog; empty input is applied too, clearing the shown status.
 */
package app.ads;

import android.view.View;
import android.widget.EditText;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

public class ImageCreateTextConfirmListener implements View.OnClickListener {
    private final ImageCreateActivity activity;
    private final EditText text;

    public ImageCreateTextConfirmListener(ImageCreateActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        String enteredText = text.getText().toString();
        activity.textView_status.setText(enteredText);
        activity.txtDialog.dismiss();
    }

}
