/*
 * Holds one key of type K with two independent collections of values: an ordered list read by
 * index, by first element or by tail, and a string-keyed map read by name. Each constructor fills
 * at most one collection, so the other keeps its empty default.
 */
package com.elnerix.ncftools.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyListItem<K, T> implements NCFModel {
    
    private K key;
    /**
     * The list constructor and setLstItem store the caller's list itself, so later changes by
     * either side are shared.
     */
    private List<T>   lstItem = new ArrayList<>();
    private Map<String,T> mapItem = new HashMap<>();
    
    public KeyListItem(){
    }
    
    public KeyListItem(K key, List<T> lstItem){
        this.key = key;
        this.lstItem = lstItem;
    }
    
    public KeyListItem(K key, Map<String, T> mapItem){
        this.key = key;
        this.mapItem = mapItem;
    }
    
    public K getKey() {
        return key;
    }
    public void setKey(K key) {
        this.key = key;
    }
    public List<T> getLstItem() {
        return lstItem;
    }
    
    public Map<String, T> getMapItem() {
        return mapItem;
    }
    public void setLstItem(List<T> lstItem) {
        this.lstItem = lstItem;
    }

    public T getItem(String key){
        return this.mapItem.get(key);
    }
    
    public T getItem(int idx){
        // Out-of-range indexes such as -1, or 3 on a three-element list, return null instead of
        // throwing.
        if((idx > -1) && (idx < lstItem.size())) {
            return this.lstItem.get(idx);
        }
        return null;
    }
    public void addItem(T item){
        // Null items are dropped without notice; the map overload below also drops null keys.
        if(item != null) {
            if(lstItem == null){
                this.lstItem = new ArrayList<T>();
            }
            this.lstItem.add(item);
        }
    }
    
    public void addItem(String key, T item){
        if(key != null && item != null) {
            if(this.mapItem == null){
                this.mapItem = new HashMap<>();
            }
            this.mapItem.put(key, item);
        }
    }
    
    public T getFirst(){
        if(this.lstItem != null 
                && this.lstItem.size() > 0){
            return this.lstItem.get(0);
        }
        return null;
    }
    
    public List<T> getRest(){
        if(this.lstItem != null 
                && this.lstItem.size() > 1){
            // Returns a sublist view backed by lstItem, so edits show in both; a list of zero or
            // one elements gives null, not an empty list.
            return this.lstItem.subList(1, this.lstItem.size());
        }
        
        return null;
    }

    @Override
    public String toString() {
        return "KeyListItem [key=" + key + ", lstItem=" + lstItem + ", mapItem=" + mapItem
                + "]";
    }
}
