/*
 * Shows a random phrase read from an asset file, with buttons to pick another, share it through a
 * chooser and toggle looping background music. onCreate loads the phrases, starts the music, binds
 * the views and shows the first phrase. Later taps and menu choices reuse ponFrase, soundOn and
 * soundOff. The asset name comes from a localized string, so changing the language reloads phrases
 * from a different file.
 */
package com.raldanix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

public class RaldanixActivity extends Activity {
	
	private String nombreArchivo = ""; 
	
	ArrayList<String> datos = new ArrayList<String>();
	Frases frases = new Frases();
	private MediaPlayer musicApp = null;
	
	TextView tv_frase;
	ImageView b_frase;
	ImageView b_compartir;
	ImageView b_sound;	
	String fraseEscogida;
	
	private Configuration config;
	
	private Locale mLocale;
	
	 private boolean sonido = true;
	 

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        // Window features must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main); 
        this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	
		// Lines are joined with newlines and phrases are split only on '&', so one phrase can span
		// several lines.
		String nuevasFrases = leerFrases(R.string.frases_txt);
				
		frases.setFrases(nuevasFrases);
		
		musicApp = MediaPlayer.create(this,R.raw.suena);
		musicApp.setLooping(true); // Set looping
		musicApp.start();
		

	
		tv_frase = (TextView) findViewById(R.id.textView_frase);
		b_frase = (ImageView) findViewById(R.id.imageView_nuevaFrase);
		b_compartir = (ImageView) findViewById(R.id.imageView_compartir);
		b_sound = (ImageView) findViewById(R.id.imageView_soundON); 	
		

		  // Look up the AdView as a resource and load a request.
	    AdView adView = (AdView)this.findViewById(R.id.adView);
	    adView.loadAd(new AdRequest());

		// Must run after tv_frase is bound, since ponFrase writes into it. It also sets
		// fraseEscogida, which the share button reads.
		ponFrase();
		

		b_frase.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				ponFrase();

			}

		});
		
		

		
		b_compartir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Log.i("fraseCompartir", fraseEscogida);
				compartirWhatsapp(fraseEscogida);
				

			}
		});// FINb_compartir.setOnClickListener(new View.OnClickListener() {
		
		
		b_sound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// sonido holds whether music is meant to be playing. Each tap flips it and swaps
				// the icon through soundOff or soundOn.
				if(sonido){
					sonido=false;
					soundOff();

				}
				else{					
					sonido = true;
					soundOn();

				}
			}

		});// FINB_sound.setOnClickListener(new View.OnClickListener() {
		
	
		
    }//FIN onCreate
    
    public void ponFrase(){
    	
		fraseEscogida = dameFrase();		
		Log.i("frasePonFrase", fraseEscogida);		
		tv_frase.setText(fraseEscogida);		
    	
    }
    public String dameFrase(){
    	
    	ArrayList<String> frasesList = frases.getFrases();
    	// Math.random is in [0, 1), so the index is in 0..size-1. With 5 phrases, 0.99 gives 4.95,
    	// which is cast down to 4. An empty list would make get throw.
    	int numRandom = (int) (Math.random() * frasesList.size()); 
    	String frase = frasesList.get(numRandom);
    	
    	Log.i("frase",frase);    	
    	return frase;
	    	
    }
    
	public void compartirWhatsapp(String fraseCompartir) {
		
    	Intent sendIntent = new Intent();
    	sendIntent.setAction(Intent.ACTION_SEND);
    	sendIntent.putExtra(Intent.EXTRA_TEXT, fraseCompartir);
    	sendIntent.setType("text/plain");
    	// The chooser lists the apps that accept plain text and is titled with the localized
    	// send_to string.
    	startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
	}    
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.menu, menu);
    	return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
    	case R.id.subMenu_es:
    		cambiarIdioma("es");
    		return true;
    	case R.id.subMenu_en:
    		cambiarIdioma("en");
    		return true;
    	case R.id.menu_salir:
    		// Exit goes through the same confirmation dialog as the Back key.
    		onBackPressed();
    		return true;
    	}
    	return super.onOptionsItemSelected(item);
    }

    // A fresh Frases, since setFrases appends and would mix both languages.
    public void cambiarIdioma(String idioma) {
    	mLocale = new Locale(idioma);
    	config = new Configuration(getResources().getConfiguration());
    	config.locale = mLocale;
    	// After this, getString(R.string.frases_txt) resolves in the new locale, so the following
    	// lines load that language's asset.
    	getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    	frases = new Frases();
    	frases.setFrases(leerFrases(R.string.frases_txt));
    	ponFrase();
    }

    @Override
    public void onBackPressed()
    {
    	// super.onBackPressed is not called, so Back only shows the dialog. The activity ends
    	// solely through the Yes button, which stops the music first.
    	final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final AlertDialog alert;
		
		// Not cancelable, so Back or an outside touch cannot dismiss the dialog; one of the two
		// buttons must be chosen.
		builder.setMessage(R.string.desea_salir)
		
		.setCancelable(false)
		.setPositiveButton(R.string.yes,new DialogInterface.OnClickListener() {
									
		public void onClick(final DialogInterface dialog,final int id) {
	   		soundOff();
	   		finish();
				
		}
		})
		.setNegativeButton(R.string.no,new DialogInterface.OnClickListener() {
			
			public void onClick(final DialogInterface dialog,final int id) {
				dialog.cancel();

			}
			
		});
				
		alert = builder.create();
		alert.show();
		
    }
  
    
/////////////////INICIO ///////////FROM ASSETS leerFrases///////////////////////////            
public String leerFrases(int textoR){

	AssetManager am =getResources().getAssets();
	
	InputStream entrada = null;			
	InputStreamReader ir;
	BufferedReader bf;	

	String text = "";

	try{
		
		// The resource id names a string whose value is the asset file name.
		entrada= am.open(getString(textoR));					
		ir = new InputStreamReader(entrada,"UTF-8");						
		bf= new BufferedReader(ir);						

		String linea = bf.readLine();
		
		
		while(linea!=null){
			// Every line, the last included, gets a trailing newline.
			text += linea+"\n";
			linea = bf.readLine();
		}
		return text;
	}
	catch(Exception e){}
	finally{
		if(entrada!=null) try{ entrada.close(); }catch(Exception e){}
	}
	return text;

}
////////////////FIN ASSETS ////////////////////////////

    public void soundOn(){
    	// A stopped player is released and replaced with a new one rather than restarted. Unlike
    	// the one from onCreate, it is not set to loop.
    	musicApp.release();
    	musicApp = MediaPlayer.create(this, R.raw.suena); // Referencia al recurso a reproducir 
    	musicApp.start(); // Iniciar musicApp    
		// Icon updates live in soundOn and soundOff, so the button reflects whichever ran last.
		b_sound.setImageResource(R.drawable.sound_on_icon);		    	
    }// FIN sound_on	    
    
    public void soundOff() {
		
		// Also called from the exit dialog, where sonido may already be false. Stopping an already
		// stopped player is allowed.
		musicApp.stop();		
		b_sound.setImageResource(R.drawable.sound_off_icon);	
		
	}// FIN sound_off     

}//FIN RaldanixActivity
