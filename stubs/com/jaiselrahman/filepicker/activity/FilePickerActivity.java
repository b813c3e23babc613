// Stand-in for the file picker library's activity: lists the pictures on shared storage (hidden
// folders left out); a pick returns it in MEDIA_FILES.
package com.jaiselrahman.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import c.d.a.e.a_2;

public class FilePickerActivity extends Activity {
    public final List<File> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Walks the storage root directly and ignores any configuration in the intent, while the
        // real picker queries MediaStore and follows its Configurations.
        collect(Environment.getExternalStorageDirectory());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, pictures));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<a_2> picked = new ArrayList<>();
            picked.add(new a_2(pictures.get(position).getPath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("MEDIA_FILES", picked));
            finish();
        });
        setContentView(list);
    }

    void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file);
            } else if (file.getName().matches("(?i).*\\.(jpe?g|png)")) {
                pictures.add(file);
            }
        }
    }
}
