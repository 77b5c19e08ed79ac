/*
 * Plain mutable favorite; a new one has id 0, an empty name, ordinal 0 and favoriteType 2.
 */
package com.JalsaNo.Util;

public class MTJavaFavorite {
	
	public MTJavaFavorite() {
		id = 0;
		name = "";
		favoriteType = 2;
		ordinal = 0;
		 
	}
    public long id;
    public String name;
    public int favoriteType;
    public int ordinal;

    
    /**
     * Prints all four fields with the name quoted, e.g. MTJavaFavorite{id=0, name='',
     * favoriteType=2, ordinal=0} for a new instance.
     */
    @Override
    public String toString() {
        return "MTJavaFavorite{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", favoriteType=" + favoriteType +
                ", ordinal=" + ordinal +
                '}';
    }
}
