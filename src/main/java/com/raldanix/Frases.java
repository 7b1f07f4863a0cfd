/*
 * Holds a list of phrases cut from one '&'-separated string. Each setFrases call splits its text
 * and appends the pieces to the same list.
 */
package com.raldanix;

import android.util.Log;

import java.util.ArrayList;

public class Frases {


	private String frases ="";
	private String f1 ="";
	private ArrayList<String> frasesList = new ArrayList<String>();
	
	private EscribeArchivo escribeArchivo = new EscribeArchivo();

	public Frases(){
		
	
		
	}
	
	public ArrayList<String> getFrases(){
		
		Log.i("numeroFrases", String.valueOf(frasesList.size()));
		
		return frasesList;
	}
	
	public void crearFrases(){

		
		// split keeps inner empty pieces but drops trailing ones, so "a&&b&" gives a, an empty
		// piece, and b.
		String frasesP[] = frases.split("&");
		for(int i = 0; i<frasesP.length; i++){
			Log.i("FrasesCreadas",frasesP[i]);
			frasesList.add(frasesP[i]);
		}
		Log.i("frases Size en",String.valueOf(frasesP.length));
		
	}
	
	public void setFrases(String frases){
		this.frases = frases;
		crearFrases();		
	}
	
}
