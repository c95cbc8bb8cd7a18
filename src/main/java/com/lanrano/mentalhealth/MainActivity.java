/*
 * Shows a fixed list of eleven topic titles and, when one is tapped, starts ListActivity with the
 * extras "str" set to "mainlist" and "listposition" set to the tapped row. The titles live only in
 * the values array, and the row index is the only link from a tap to the topic that opens.
 */
package com.lanrano.mentalhealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher screen: lists the main topics and opens ListActivity for the tapped one.
 */
public class MainActivity extends AppCompatActivity {
    String[] values;
    ListView mainlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The row order must follow the positions ListActivity reads from "listposition".
        values = new String[] {"National Mental Health Programme","Importance of Mental Health",
                "Mental Retardation","Mental Illness","Stress and Psychiatry","Schizophrenia",
                "Delusional Disorder","Intellectual Disability","Autism","Internet Addiction",
                "Substance Abuse"};
        // Must come after setContentView, because before the layout is inflated the lookup finds
        // no view.
        mainlist=findViewById(R.id.mainlist);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, values);
        mainlist.setAdapter(adapter);
        mainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i= new Intent(MainActivity.this,ListActivity.class);
                // Tests check that ListActivity receives this constant and passes it on unchanged
                // to the pages it opens.
                i.putExtra("str", "mainlist");
                // The position is the zero-based index into values, so tapping "Autism" sends 8.
                i.putExtra("listposition",position);
                startActivity(i);
            }
        });
    }
}
