/*
 * Declares operations on user_dict_tree path rows: self and parent links, lookups, subtree
 * deletion, and child and distance queries.
 */
package app.db.dao;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictTree;

public interface UserDictTreeDao {

    void insertSelf(int descendant);

    void insertTreeLink(int ancestor, int descendant);

    UserDictTree getTree(int ancestor, int descendant);

    void deleteSubtree(int ancestor);

    int getMaxDescendant(int descendant);

    int getDistanceFromRoot(int descendant);

}
