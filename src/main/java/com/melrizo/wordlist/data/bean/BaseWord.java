/*
 * Empty abstract base type that Word extends; it declares no members.
 */
package com.melrizo.wordlist.data.bean;

public abstract class BaseWord {
}
