package com.jalneza.chineseapp.floatingeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.jalneza.chineseapp.R;

/**
 * A input that floats over the caller at the bottom of the screen with the keyboard up: the
 * EditorHolder's layout with its EditText, submit view and (if any) cancel view. Submit passes the
 * text to EditorCallback.onSubmit and closes (nothing happens while the text is blank); the cancel
 * view, the back key or a tap on the dimmed area call onCancel and close.
 */
public class FloatEditorActivity extends Activity {
    private static final String KEY_HOLDER = "editor_holder";
    /** The caller to report to; an Intent cannot carry it. */
    private static EditorCallback editorCallback;

    private EditText editText;
    private boolean reported;

    public static void openEditor(Context context, EditorCallback callback, EditorHolder holder) {
        editorCallback = callback;
        Intent intent = new Intent(context, FloatEditorActivity.class);
        intent.putExtra(KEY_HOLDER, holder);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_float_editor);
        EditorHolder holder = (EditorHolder) getIntent().getSerializableExtra(KEY_HOLDER);
        ViewGroup container = findViewById(R.id.float_editor_container);
        View editor = LayoutInflater.from(this).inflate(holder.layoutResId, container, true);
        editText = editor.findViewById(holder.editTextId);
        editText.requestFocus();

        editor.findViewById(holder.submitViewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                if (text.trim().isEmpty()) {
                    return;
                }
                reported = true;
                if (editorCallback != null) {
                    editorCallback.onSubmit(text);
                }
                finish();
            }
        });
        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        if (holder.cancelViewId != 0) {
            editor.findViewById(holder.cancelViewId).setOnClickListener(cancel);
        }
        findViewById(R.id.float_editor_root).setOnClickListener(cancel);
        if (editorCallback != null) {
            editorCallback.onAttached((ViewGroup) getWindow().getDecorView());
        }
    }

    @Override
    public void finish() {
        if (!reported) {
            reported = true;
            if (editorCallback != null) {
                editorCallback.onCancel();
            }
        }
        editorCallback = null;
        super.finish();
    }
}
