/*
 * Shows the sub-topic list for one topic chosen on an earlier screen and forwards a tapped row to
 * WebViewActivity. onCreate reads the "str" and "listposition" extras. When "str" is "mainlist",
 * the position picks one of eleven fixed label arrays, a topic key and an action-bar title. The
 * array feeds an ArrayAdapter on the ListView, and the click listener sends the topic key and the
 * tapped row index as "str" and "sublistpos". The key strings and row order must line up with the
 * branches in WebViewActivity, which maps each key and index to an asset page.
 */
package com.lanrano.mentalhealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListActivity extends AppCompatActivity {
    /**
     * Row labels for the chosen topic; their order defines the index sent on, so row 2 of a topic
     * opens whatever WebViewActivity assigns to index 2 for that key.
     */
    String[] values;
    /**
     * Topic index from the "listposition" extra; only 0 to 10 select a topic.
     */
    int position;
    /**
     * file holds the incoming "str" extra, which must be "mainlist" for any topic to be set; str
     * is the outgoing topic key that WebViewActivity compares literally.
     */
    String file,str;
    ListView subitemlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Shows the up arrow; its click reaches onOptionsItemSelected, which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent i=getIntent();
        // The launching intent must carry both extras, because getExtras() is dereferenced here
        // and file.equals is called on the result right after.
        file=i.getExtras().getString("str");
        position=i.getExtras().getInt("listposition");
        // Each position is tested with a separate if rather than else-if; the values are
        // exclusive, so one block at most runs. For example, position 4 gives eight stress rows,
        // key "stress" and title "Stress and Psychiatry".
        if(file.equals("mainlist")){
            if(position==0){
                values = new String[] {"Introduction","Burden of Disease", "Programme","Aims","Objectives",
                        "Strategies","Mental Health Care","District Mental Health Programme"};
                // WebViewActivity matches this key literally, so a rename here needs the same
                // change there.
                str="national";
                getSupportActionBar().setTitle("National Mental Health Programme");
            }
            if(position==1){
                values = new String[]{"What is mental health?","Why is mental health important?",
                        "What are the difficulties in implementation of mental health programmes?",
                        "What causes mental illness?","WHO response to Mental Health","Related resources"};
                str="important";
                getSupportActionBar().setTitle("Importance of Mental Health");
            }
            if(position==2) {
                values = new String[]{"What is mental retardation?", "Categories of mental retardation",
                        "Causes of Mental Retardation", "Symptoms of Mental Retardation", "Treatment"};
                str = "retardation";
                getSupportActionBar().setTitle("Mental Retardation");
            }
            if(position==3) {
                values = new String[]{"What are symptoms of mental illness", "Problems with cognition",
                        "Problems with thinking", "Problems with perception", "Problems with feelings",
                        "Problems with socializing", "Problems with functioning", "Problems at home",
                        "Problem with self-care", "Problem with physical symptoms",
                        "Problems with habits", "Problems found in children"};
                str = "illness";
                getSupportActionBar().setTitle("Mental Illness");
            }
            if(position==4) {
                values = new String[]{"Introduction","What is Stress?",
                        "Common sources of stress","Factors influencing the effects of stress and stress susceptibility",
                        "Effects of Stress","Stress Management",
                        "Healthy ways to relax and recharge", "Healthy way of life"};
                str = "stress";
                getSupportActionBar().setTitle("Stress and Psychiatry");
            }
            if(position==5) {
                values = new String[]{"What is Schizophrenia ?","Causes of Schizophrenia","Symptoms of Schizophrenia",
                        "Disorganized Behaviour","Negative Symptoms","Schizophrenia Diagnosis",
                        "Different types of Schizophrenia","Effects of Schizophrenia",
                        "Treatment","Encouraging facts about schizophrenia"};
                str = "schizophrenia";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            if(position==6) {
                values = new String[]{"Delusional disorder","Diagnosis","Symptoms",
                        "Sub Types","Effect of Delusional disorder","Treatment"};
                str = "delusional";
                getSupportActionBar().setTitle("Delusional Disorder");
            }
            if(position==7) {
                values = new String[]{"Mental retardation","Classifying Abilities",
                        "Autism Spectrum Disorder","Learning Disability"};
                str = "intellectual";
                getSupportActionBar().setTitle("Intellectual Disability");
            }
            if(position==8) {
                values = new String[]{"Autism & Learning","How is Autism Diagnosed?",
                        "Autism and Co-occurring Conditions","Underlying Aetiology",
                        "Autism in India","Related Resources"};
                str = "autism";
                getSupportActionBar().setTitle("Autism");
            }
            if(position==9) {
                values = new String[]{"Psychological symptoms","How is the addiction assessed?",
                        "Internet de-addiction centres"};
                str = "addiction";
                getSupportActionBar().setTitle("Internet Addiction");
            }
            if(position==10) {
                values = new String[]{"Who is at risk?","When does alcohol drinking become a problem?",
                        "How do I know if I have a problem with alcohol?",
                        "Am I dependent on alcohol?","Long term effects of alcohol on the body",
                        "What is the best way to avoid any problems with alcohol?"};
                // WebViewActivity titles these pages "Alcohol Addiction", so the title set here
                // applies only to this list.
                str = "abuse";
                getSupportActionBar().setTitle("Substance Abuse");
            }
        }
        // findViewById is generic here, so the ListView type is inferred from the field.
        subitemlist=findViewById(R.id.sublist);
        // simple_list_item_1 is a platform layout holding one TextView, so each array entry
        // becomes one plain text row; values must have been set by a branch above for the adapter
        // to get data.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, values);
        subitemlist.setAdapter(adapter);
        subitemlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i= new Intent(ListActivity.this,WebViewActivity.class);
                i.putExtra("str", str);
                // Example: tapping "Causes of Schizophrenia" sends str "schizophrenia" and
                // sublistpos 1, which WebViewActivity maps to schezoprenia/2.html.
                i.putExtra("sublistpos",position);
                startActivity(i);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, so the up arrow is the only item that reaches
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item ends the activity and returns to the screen that started it; the super call's
        // result is returned after finish() has been requested.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
