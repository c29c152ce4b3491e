/*
 * Opens a cancelable dialog asking whether to share or delete the files selected in the owning
 * fragment. Delete removes each selected file from storage, drops only the records actually
 * deleted from the fragment's list, refreshes the adapter, clears the selection and resets the
 * share/delete label. Share sends every selected file as a content URI in one ACTION_SEND_MULTIPLE
 * intent. All state read and changed here lives on owner.fragment, and requireContext throws if
 * that fragment is not attached when a button is pressed.
 */
package app.status.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.FileUriExposedException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.model.MediaRecord;

import app.util.LogHelper;

import com.taldadex.attitudestatus.R;
import com.taldadex.attitudestatus.Whats.WhatsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// share delete
public class ShareDeleteClickListener implements View.OnClickListener {
    public final StatusFragment.SelectionCallback owner;
    public ShareDeleteClickListener(StatusFragment.SelectionCallback callback) { owner = callback; }
    @Override
    public void onClick(View v) {
        AlertDialog dialogBuilder;
        dialogBuilder = new AlertDialog.Builder(owner.fragment.requireContext()).setMessage("Do you want to share or delete?").setCancelable(true).setNegativeButton("DELETE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Holds only the records whose files were really removed, so records for failed or
                // missing files stay in the fragment's list.
                List<MediaRecord> list = new ArrayList<>();
                // -1: nothing processed, 0: some file failed, 1: all deleted
                int flag = -1;

                // A record counts as deleted only if the file existed and delete() returned true.
                for (MediaRecord file : owner.fragment.selectedItems) {
                    File file1 = new File(file.path);
                    // Example: with three selected files where the second is missing, the flag
                    // goes 1, then 0, and stays 0 after the third deletes, so records one and
                    // three leave the list and the partial-failure toast shows.
                    if (file1.exists()) {
                        if (file1.delete()) {
                            list.add(file);
                            // an earlier failure keeps the flag at 0
                            if (flag != 0) {
                                flag = 1;
                            }
                        } else {
                            StringBuilder builder = LogHelper.newLogBuilder("");
                            builder.append(file1.getName());
                            LogHelper.logInfo(builder, " delete failed", "TEST");
                            flag = 0;
                        }
                    } else {
                        StringBuilder builder = LogHelper.newLogBuilder("");
                        builder.append(file1.getName());
                        LogHelper.logInfo(builder, " doesn't exists", "TEST");
                        flag = 0;
                    }


                }
                owner.fragment.selectedItems.clear();
                // When the select-all box is checked, WhatsActivity is opened through
                // owner.fragment.startActivity.
                if (owner.fragment.selectAllCheckBox.isChecked()) {
                    Intent i = new Intent(owner.fragment.requireContext(), WhatsActivity.class);
                    owner.fragment.startActivity(i);
                }

                //del from list and rv
                for (MediaRecord arrayImages1 : list) {
                    // remove(Object) drops the first element equal to the record, so the match
                    // depends on MediaRecord's equals.
                    owner.fragment.items.remove(arrayImages1);
                }
                owner.fragment.adapter.notifyDataSetChanged();

                // An empty selection leaves the flag at -1, so neither toast is shown.
                if (flag == 0) {
                    Toast.makeText(owner.fragment.requireContext(), "Couldn't delete some files", Toast.LENGTH_SHORT).show();
                } else if (flag == 1) {
                    Toast.makeText(owner.fragment.requireContext(), "Deleted successfully", Toast.LENGTH_SHORT).show();
                }
                // Runs after every delete whatever the flag was, restoring the label text and its
                // white colour.
                owner.fragment.shareDeleteText.setText(R.string.share_delete);

                owner.fragment.shareDeleteText.setTextColor(Color.parseColor("#FFFFFF"));

            }
        }).setPositiveButton("SHARE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent shareIntent = new Intent();
                try {
                    ArrayList<Uri> arrayListFiles = new ArrayList<>();
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.setType("image/*");
                    for (MediaRecord record : owner.fragment.selectedItems) {
                        String imagePath = record.path;
                        File imageFileToShare = new File(imagePath);

                        // The authority is the app's package name plus ".provider"; it has to
                        // match a FileProvider declared in the manifest, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri photoURI = FileProvider.getUriForFile(owner.fragment.requireContext(), Objects.requireNonNull(owner.fragment.requireContext()).getApplicationContext().getPackageName() + ".provider", imageFileToShare);
                        arrayListFiles.add(photoURI);

                    }
                    // The text extra is the download_more_from_link string followed directly by
                    // the package name, with no separator added.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, owner.fragment.getString(R.string.download_more_from_link) + Objects.requireNonNull(owner.fragment.requireContext()).getApplicationContext().getPackageName());
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListFiles);
                    // Unlike delete, sharing leaves the selection and the label untouched.
                    owner.fragment.startActivity(shareIntent);

                } catch (FileUriExposedException fileUriExposedException) {
                    Log.e("err", String.valueOf(fileUriExposedException));
                    Toast.makeText(owner.fragment.requireContext(), "An Error occured", Toast.LENGTH_SHORT).show();
                }
            }
        }).create();
        dialogBuilder.show();
    }
}
