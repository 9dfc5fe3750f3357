/*
 * Same reader as MalayalamDbHelper without the search. getAllWords opens malayalam.db by path
 * read-write into a field, maps each row of the paryaayam table to a SynonymEntry from its first
 * thirteen columns, then closes the handle.
 */
package app.dictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.SynonymEntry;

public class MalayalamDbHelperAlt extends SQLiteOpenHelper {
	
	private static final String DB_NAME = "malayalam.db";
	
	private static final int DB_VERSION = 4;
	
    private Context context;
    
    private SQLiteDatabase database;
	
	public MalayalamDbHelperAlt(Context context) {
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
		String dbPath = context.getDatabasePath(DB_NAME).getPath();
	    // An open handle is reused instead of opening the file again.
	    if(database != null && database.isOpen()){
	    	    return;
	    }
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
	    Cursor c = database.rawQuery("SELECT * FROM paryaayam ", null);
	    // On an empty table the cursor starts past the end, which gives an empty list.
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
	    // Because the handle is closed after each read, every call reopens the file through
	    // openDatabase.
	    closeDatabase();
    	return entries;
	}
	
	public void onOpen (SQLiteDatabase db){
		super.onOpen(db);
		// Applies only to connections opened through the helper, not to the direct openDatabase
		// path.
		db.disableWriteAheadLogging();
	}
}
