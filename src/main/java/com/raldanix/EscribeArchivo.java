/*
 * Resolves names against the external storage root to test, delete or create files, and reads the
 * first line of a given path. writeFile checks both static mount-state methods before writing.
 * Failures in writeFile and readFile are logged, not thrown.
 */
package com.raldanix;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class EscribeArchivo {
		public boolean existe(String nombreFichero) {
		    File f = new File(Environment.getExternalStorageDirectory(), nombreFichero);
		    return f.exists();
		}

		public void eliminarArchivo(String nombreFichero) {
		    File f = new File(Environment.getExternalStorageDirectory(), nombreFichero);
		    f.delete();
		}
	    
		/**
		 * True only for MEDIA_MOUNTED_READ_ONLY. Unmounted or removed storage also gives false, so
		 * this is not the negation of isExternalStorageAvailable.
		 */
		public static boolean isExternalStorageReadOnly() {
		    String extStorageState = Environment.getExternalStorageState();
		    if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
		        return true;
		    }
		    return false;
		}
		
	    public static boolean isExternalStorageAvailable() {
	        String extStorageState = Environment.getExternalStorageState();
	        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
	            return true;
	        }
	        return false;
	    }	

	    public void writeFile(String filename, String datos){	    	
	    	try {
	    		if(isExternalStorageAvailable() && !isExternalStorageReadOnly()){
		    		File f= new File(Environment.getExternalStorageDirectory(), filename);

	    			// An existing file is left untouched rather than overwritten, and only the log
	    			// shows that it was skipped.
	    			if(!f.exists()){
	    				OutputStreamWriter outw = new OutputStreamWriter(new FileOutputStream(f));
	    				try{
	    					outw.write(datos);
	    				}
	    				finally{
	    					outw.close();
	    				}
	    			}    			
	    			else{
	    				Log.i("Archivo Existe","SI");	    				
	    			}	    				
	    		} 			
	    	} 
	    	catch (Exception ex) {
	    		Log.i("En la excepción",filename);
	    	}	    		    	
	    }
	    
	    public String readFile(String filename)
	    {
	    	String texto = "";
	    	BufferedReader br = null; 
	    	try {	    		
	    	   // The name is used as a path on its own, not joined to the external storage root as
	    	   // in the other methods.
	    	   File f = new File(filename);
	    	   Log.i("existe", String.valueOf(f.exists()));
	    	   br = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
	 
	    	   // Only the first line is returned. An empty file makes readLine return null, which
	    	   // is passed back as is.
	    	   texto= br.readLine();	    	   
	    	 	    
	    	   br.close();	    	   
	    	}	
	    	catch (Exception e) {
	    		Log.i("error", "error al leer frases");
	    		texto = "";
	    	}
	    	
	    	return texto;

	    }	

}
