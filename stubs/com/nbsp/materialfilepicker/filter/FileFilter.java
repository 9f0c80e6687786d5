// Stand-in for materialfilepicker's FileFilter: a java.io.FileFilter that can travel in an Intent extra.
package com.nbsp.materialfilepicker.filter;

import java.io.Serializable;

public interface FileFilter extends java.io.FileFilter, Serializable {
}
