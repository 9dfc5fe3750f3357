/*
 * Reads synonym rows from the paryaayam table of the app's malayalam.db into SynonymEntry objects,
 * taking each row's first thirteen columns in order. getAllWords opens the file by path into its
 * own field and closes it afterwards, while searchWords goes through SQLiteOpenHelper's readable
 * database. onCreate creates nothing, so the table must already exist in the file.
 */
package app.dictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.SynonymEntry;

public class MalayalamDbHelper extends SQLiteOpenHelper {
	
	private SQLiteDatabase database;
	
	private static final String DB_NAME = "malayalam.db";
	
	private static final int DB_VERSION = 4;
	
    private Context context;
	
	public MalayalamDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + DB_NAME);
		onCreate(db);
	}
	
	protected void finalize() throws Throwable{
		this.close();
		super.finalize();
	}
	
	private void openDatabase(){
		String dbPath = context.getDatabasePath(DB_NAME).getAbsolutePath();
		// An already open handle is reused, so repeated calls don't open the file twice.
		if(database != null && database.isOpen()){
    	    return;
    	}
    	// Opening directly by path skips the helper's own open path, so onCreate, onUpgrade and
    	// onOpen don't run here.
    	database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
	}
	private void closeDatabase(){
    	if(database!= null){
    		database.close();
    	}
    }
	public List<SynonymEntry> getAllWords(){
		List<SynonymEntry> entries = new ArrayList<SynonymEntry>();
		openDatabase();
    	Cursor c = database.rawQuery("SELECT * FROM paryaayam", null);
	    // On an empty result moveToFirst leaves the cursor after the last row, so the loop never
	    // runs and an empty list is returned.
	    c.moveToFirst();
	    while(!c.isAfterLast()){
	    	SynonymEntry s = new SynonymEntry(
	    			c.getString(0),
	    			c.getString(1),
	    			c.getString(2),
	    			c.getString(3),
	    			c.getString(4),
	    			c.getString(5),
	    			c.getString(6),
	    			c.getString(7),
	    			c.getString(8),
	    			c.getString(9),
	    			c.getString(10),
	    			c.getString(11),
	    			c.getString(12)
	    			);
	    	entries.add(s);
	    	c.moveToNext();
	    }
	    c.close();
	    closeDatabase();
    	return entries;
	}
	
	public List<SynonymEntry> searchWords(String key){
		List<SynonymEntry> entries = new ArrayList<SynonymEntry>();  
      	// Each of the thirteen placeholders gets key plus "%", a LIKE prefix match: key "ab"
      	// matches a row where any listed column starts with "ab".
      	Cursor c =  this.getReadableDatabase().rawQuery("select * from paryaayam "
    	+ " where word1 like ? OR word2 Like ? OR word3 like "
   		+ " ? OR word4 like ? OR word5 like ? OR word6 like ? OR word7 like ? OR wor8 like "
   		+ " ? OR word9 like ? OR word10 like ? OR word11 like ? OR word12 like ? OR word13 like "
   		+ " ?", new String[]{key+"%", key+"%", key+"%", key+"%",  key+"%", key+"%", key+"%", key+"%", key+"%", key+"%", key+"%", key+"%", key+"%"});
      	c.moveToFirst();
      	while(!c.isAfterLast()){
      		SynonymEntry s = new SynonymEntry(
	    			c.getString(0),
	    			c.getString(1),
	    			c.getString(2),
	    			c.getString(3),
	    			c.getString(4),
	    			c.getString(5),
	    			c.getString(6),
	    			c.getString(7),
	    			c.getString(8),
	    			c.getString(9),
	    			c.getString(10),
	    			c.getString(11),
	    			c.getString(12)
	    			);
	    	entries.add(s);
	    	c.moveToNext();
    	}
      	c.close();
      	closeDatabase();
		return entries;
	}
	
	public void onOpen (SQLiteDatabase db){
		super.onOpen(db);
		// Write-ahead logging is turned off on each connection the helper itself opens.
		db.disableWriteAheadLogging();
	}
}
