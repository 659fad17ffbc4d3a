// Stand-in for zxinglibrary's CaptureActivity (not served by any registry): the camera scanner is a device, so the
// scanned text is typed into a field (or given as the intent extra "codedContent") and returned as RESULT_OK with
// the extra "codedContent", as the scanner does.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent().getStringExtra(CODED_CONTENT);
        if (given != null) {
            returnContent(given);
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("scanned code");
        Button done = new Button(this);
        done.setText("OK");
        done.setOnClickListener(v -> returnContent(input.getText().toString()));
        layout.addView(input);
        layout.addView(done);
        setContentView(layout);
    }

    private void returnContent(String content) {
        setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content));
        finish();
    }
}
