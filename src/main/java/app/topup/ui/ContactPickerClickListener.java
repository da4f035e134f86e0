package app.topup.ui;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;

public final class ContactPickerClickListener implements View.OnClickListener {
    public final TopUpActivity activity;

    public ContactPickerClickListener(TopUpActivity topUpActivity) {
        this.activity = topUpActivity;
    }

    @Override
    public final void onClick(View view) {
        // With the permission already granted, go straight to the contact picker.
        if (ContextCompat.checkSelfPermission(view.getContext(), "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            // Request code 7 identifies this pick when the result returns to the activity.
            this.activity.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 7);
        } else {
            // Request code 1 tags this permission request; it is asked again after an earlier denial.
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_CONTACTS"}, 1);
        }
    }
}
