/*
 * Keeps keys and values in two parallel lists, so index i of one matches index i of the other.
 * Lookups scan for the first match, and duplicates are allowed. A key or value that is not present
 * gives indexOf -1, so get throws IndexOutOfBoundsException.
 */
package MyUtil;

import java.util.ArrayList;

public class MyHashMap {
	
	public ArrayList key=new ArrayList();
	public ArrayList value=new ArrayList();
	
	public MyHashMap(){}
	
	public void putItem(String k,String v){
		key.add(k);
		value.add(v);
	}
	
	public String getValueFromKey(String k){
		return (String)value.get(key.indexOf(k));
	}
	public String getValueFromIndex(int i){
		return (String)value.get(i);
	}
	public String getKeyFromValue(String v){
		return (String)key.get(value.indexOf(v));
	}
	public String getKeyFromIndex(int i){
		return (String)key.get(i);
	}
	public int size(){
		return value.size();
	}

}
