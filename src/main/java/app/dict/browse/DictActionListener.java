package app.dict.browse;

/**
 * Declares no methods, so any class can implement it.
 */
public interface DictActionListener {

}
