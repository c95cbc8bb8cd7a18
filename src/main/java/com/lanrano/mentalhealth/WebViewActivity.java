package com.lanrano.mentalhealth;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Path relative to the assets folder, filled by the topic branches below and prefixed with the
     * asset URL scheme at load time.
     */
    String localUrl;
    WebView webview;
    /**
     * Row index from ListActivity; each topic assigns a path only for as many indices as its list
     * has rows.
     */
    int listpos;
    /**
     * Topic key; must equal one of the eleven literals tested below, as sent by ListActivity.
     */
    String file;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // The up arrow's click arrives in onOptionsItemSelected, which finishes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent i=getIntent();
        // Both extras must be present: getExtras() is dereferenced twice and file.equals is called
        // on the result.
        file=i.getExtras().getString("str");
        listpos=i.getExtras().getInt("sublistpos");
        // The topic tests are separate ifs, not else-ifs, so every literal is compared even after
        // a match; only one can match because the literals differ.
        if(file.equals("national")){
            // The index ladder in each topic follows the row order of ListActivity's array, e.g.
            // index 1 here is "Burden of Disease" and maps to burden_of_disease.html.
            if(listpos==0){
                localUrl="NMHP/introduction.html";
                getSupportActionBar().setTitle("National Mental Health Programme");
            }
            else if(listpos==1){
                localUrl="NMHP/burden_of_disease.html";
                getSupportActionBar().setTitle("National Mental Health Programme");
            }
            else if(listpos==2){
                localUrl="NMHP/program.html";
                getSupportActionBar().setTitle("National Mental Health Programme");
            }
            else if(listpos==3){
                localUrl="NMHP/aims.html";
                getSupportActionBar().setTitle("National Mental Health Programme");
            }
            else if(listpos==4){
                localUrl="NMHP/objectives.html";
                getSupportActionBar().setTitle("National Mental Health Programme");
            }
            else if(listpos==5){
                localUrl="NMHP/strategies.html";
                getSupportActionBar().setTitle("National Mental Health Programme");
            }
            else if(listpos==6){
                localUrl="NMHP/mental_health_care.html";
                getSupportActionBar().setTitle("National Mental Health Programme");
            }
            else if(listpos==7){
                localUrl="NMHP/district_mental.html";
                getSupportActionBar().setTitle("National Mental Health Programme");
            }
        }
        // This topic uses named files per row, so renaming an asset means changing the string
        // here; the six list rows map to indices 0 to 5.
        if(file.equals("important")){
            if(listpos==0){
                localUrl="Importance_Mental/what_mental.html";
                getSupportActionBar().setTitle("Importance of Mental Health");
            }
            else if(listpos==1){
                localUrl="Importance_Mental/why_mental.html";
                getSupportActionBar().setTitle("Importance of Mental Health");
            }
            else if(listpos==2){
                localUrl="Importance_Mental/what_difficulty.html";
                getSupportActionBar().setTitle("Importance of Mental Health");
            }
            else if(listpos==3){
                localUrl="Importance_Mental/what_causes.html";
                getSupportActionBar().setTitle("Importance of Mental Health");
            }
            else if(listpos==4){
                localUrl="Importance_Mental/who_response.html";
                getSupportActionBar().setTitle("Importance of Mental Health");
            }
            else if(listpos==5){
                localUrl="Importance_Mental/related.html";
                getSupportActionBar().setTitle("Importance of Mental Health");
            }
        }
        // Numbered topics use 1-based file names for a 0-based index: index n loads (n+1).html, so
        // index 4 ("Treatment") loads Mental_Retardation/5.html.
        if(file.equals("retardation")){
            if(listpos==0){
                localUrl="Mental_Retardation/1.html";
                getSupportActionBar().setTitle("Mental Retardation");
            }
            else if(listpos==1){
                localUrl="Mental_Retardation/2.html";
                getSupportActionBar().setTitle("Mental Retardation");
            }
            else if(listpos==2){
                localUrl="Mental_Retardation/3.html";
                getSupportActionBar().setTitle("Mental Retardation");
            }
            else if(listpos==3){
                localUrl="Mental_Retardation/4.html";
                getSupportActionBar().setTitle("Mental Retardation");
            }
            else if(listpos==4){
                localUrl="Mental_Retardation/5.html";
                getSupportActionBar().setTitle("Mental Retardation");
            }
        }
        // Twelve rows, indices 0 to 11, map to 1.html through 12.html; the title here is "Mental
        // illness" with a lower-case i, unlike the list screen's title.
        if(file.equals("illness")){
            if(listpos==0){
                localUrl="Mental_illness/1.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==1){
                localUrl="Mental_illness/2.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==2){
                localUrl="Mental_illness/3.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==3){
                localUrl="Mental_illness/4.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==4){
                localUrl="Mental_illness/5.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==5){
                localUrl="Mental_illness/6.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==6){
                localUrl="Mental_illness/7.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==7){
                localUrl="Mental_illness/8.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==8){
                localUrl="Mental_illness/9.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==9){
                localUrl="Mental_illness/10.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==10){
                localUrl="Mental_illness/11.html";
                getSupportActionBar().setTitle("Mental illness");
            }
            else if(listpos==11){
                localUrl="Mental_illness/12.html";
                getSupportActionBar().setTitle("Mental illness");
            }
        }
        // Eight rows; for example "Stress Management" is row 5 in ListActivity and loads
        // stress/6.html.
        if(file.equals("stress")){
            if(listpos==0){
                localUrl="stress/1.html";
                getSupportActionBar().setTitle("Stress and Psychiatry");
            }
            else if(listpos==1){
                localUrl="stress/2.html";
                getSupportActionBar().setTitle("Stress and Psychiatry");
            }
            else if(listpos==2){
                localUrl="stress/3.html";
                getSupportActionBar().setTitle("Stress and Psychiatry");
            }
            else if(listpos==3){
                localUrl="stress/4.html";
                getSupportActionBar().setTitle("Stress and Psychiatry");
            }
            else if(listpos==4){
                localUrl="stress/5.html";
                getSupportActionBar().setTitle("Stress and Psychiatry");
            }
            else if(listpos==5){
                localUrl="stress/6.html";
                getSupportActionBar().setTitle("Stress and Psychiatry");
            }
            else if(listpos==6){
                localUrl="stress/7.html";
                getSupportActionBar().setTitle("Stress and Psychiatry");
            }
            else if(listpos==7){
                localUrl="stress/8.html";
                getSupportActionBar().setTitle("Stress and Psychiatry");
            }
        }
        // The folder name in these paths does not follow the key; each path must match the asset
        // folder name exactly for the page to load.
        if(file.equals("schizophrenia")){
            if(listpos==0){
                localUrl="schezoprenia/1.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            else if(listpos==1){
                localUrl="schezoprenia/2.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            else if(listpos==2){
                localUrl="schezoprenia/3.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            else if(listpos==3){
                localUrl="schezoprenia/4.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            else if(listpos==4){
                localUrl="schezoprenia/5.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            else if(listpos==5){
                localUrl="schezoprenia/6.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            else if(listpos==6){
                localUrl="schezoprenia/7.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            else if(listpos==7){
                localUrl="schezoprenia/8.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            else if(listpos==8){
                localUrl="schezoprenia/9.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
            else if(listpos==9){
                localUrl="schezoprenia/10.html";
                getSupportActionBar().setTitle("Schizophrenia");
            }
        }
        // Six rows, indices 0 to 5, map to Delusional/1.html through 6.html.
        if(file.equals("delusional")){
            if(listpos==0){
                localUrl="Delusional/1.html";
                getSupportActionBar().setTitle("Delusional Disorder");
            }
            else if(listpos==1){
                localUrl="Delusional/2.html";
                getSupportActionBar().setTitle("Delusional Disorder");
            }
            else if(listpos==2){
                localUrl="Delusional/3.html";
                getSupportActionBar().setTitle("Delusional Disorder");
            }
            else if(listpos==3){
                localUrl="Delusional/4.html";
                getSupportActionBar().setTitle("Delusional Disorder");
            }
            else if(listpos==4){
                localUrl="Delusional/5.html";
                getSupportActionBar().setTitle("Delusional Disorder");
            }
            else if(listpos==5){
                localUrl="Delusional/6.html";
                getSupportActionBar().setTitle("Delusional Disorder");
            }
        }
        // Four rows, so indices 0 to 3 are the only ones given a path.
        if(file.equals("intellectual")){
            if(listpos==0){
                localUrl="intellectual/1.html";
                getSupportActionBar().setTitle("Intellectual Disability");
            }
            else if(listpos==1){
                localUrl="intellectual/2.html";
                getSupportActionBar().setTitle("Intellectual Disability");
            }
            else if(listpos==2){
                localUrl="intellectual/3.html";
                getSupportActionBar().setTitle("Intellectual Disability");
            }
            else if(listpos==3){
                localUrl="intellectual/4.html";
                getSupportActionBar().setTitle("Intellectual Disability");
            }
        }
        // Six rows; index 4 ("Autism in India") loads Autism/5.html.
        if(file.equals("autism")){
            if(listpos==0){
                localUrl="Autism/1.html";
                getSupportActionBar().setTitle("Autism");
            }
            else if(listpos==1){
                localUrl="Autism/2.html";
                getSupportActionBar().setTitle("Autism");
            }
            else if(listpos==2){
                localUrl="Autism/3.html";
                getSupportActionBar().setTitle("Autism");
            }
            else if(listpos==3){
                localUrl="Autism/4.html";
                getSupportActionBar().setTitle("Autism");
            }
            else if(listpos==4){
                localUrl="Autism/5.html";
                getSupportActionBar().setTitle("Autism");
            }
            else if(listpos==5){
                localUrl="Autism/6.html";
                getSupportActionBar().setTitle("Autism");
            }
        }
        // Three rows, indices 0 to 2, map to internet/1.html through 3.html.
        if(file.equals("addiction")){
            if(listpos==0){
                localUrl="internet/1.html";
                getSupportActionBar().setTitle("Internet Addiction");
            }
            else if(listpos==1){
                localUrl="internet/2.html";
                getSupportActionBar().setTitle("Internet Addiction");
            }
            else if(listpos==2){
                localUrl="internet/3.html";
                getSupportActionBar().setTitle("Internet Addiction ");
            }
        }
        // This topic returns to named files, and its title is "Alcohol Addiction" rather than the
        // list screen's "Substance Abuse".
        if(file.equals("abuse")){
            if(listpos==0){
                localUrl="substance/who_risk.html";
                getSupportActionBar().setTitle("Alcohol Addiction");
            }
            else if(listpos==1){
                localUrl="substance/when_alcohol.html";
                getSupportActionBar().setTitle("Alcohol Addiction");
            }
            else if(listpos==2){
                localUrl="substance/how_alcohol.html";
                getSupportActionBar().setTitle("Alcohol Addiction");
            }
            else if(listpos==3){
                localUrl="substance/am_dependant.html";
                getSupportActionBar().setTitle("Alcohol Addiction");
            }
            else if(listpos==4){
                localUrl="substance/long_term.html";
                getSupportActionBar().setTitle("Alcohol Addiction");
            }
            else if(listpos==5){
                localUrl="substance/what_best.html";
                getSupportActionBar().setTitle("Alcohol Addiction");
            }
        }
        webview=findViewById(R.id.wv);
        WebSettings websettings=webview.getSettings();
        // SINGLE_COLUMN fits content to the view's width, so text pages read without sideways
        // scrolling.
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Turned on so that scripts inside the bundled pages can run.
        websettings.setJavaScriptEnabled(true);
        // Built-in zoom lets the reader pinch to zoom the page.
        websettings.setBuiltInZoomControls(true);
        // A plain WebViewClient keeps link clicks loading inside this WebView instead of handing
        // them to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl("file:///android_asset/"+localUrl);

        // A download the page triggers is not fetched here; its URL is passed to whichever app
        // handles ACTION_VIEW for it.
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // The cache mode changes only on API 19 and above; lower versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired, and
            // goes to the network only when nothing is cached.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, so the up arrow is the only item that reaches
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item closes the page and returns to the sub-topic list that started it.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
