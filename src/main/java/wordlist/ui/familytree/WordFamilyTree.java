/*
 * Builds parent, brother and child links between WordTreeNode views from a list of WordStructure
 * entries that each name a word and its parent word. nodeMap must already hold a node for every
 * word; entries without a node are skipped. linkNodes walks downward depth-first from a given
 * parent word, and collectNodes then lists nodes in preorder into ordered_word_array. The three
 * index maps are not filled here, yet WordTreeView reads them by child index, using -1 for "none".
 */
package wordlist.ui.familytree;

import com.melrizo.wordlist.data.bean.dict.WordStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordFamilyTree {
    public Map<String, WordTreeNode> nodeMap   = new HashMap<>();
    public List<WordStructure>       structures=new ArrayList<>();
    public List<WordTreeNode>        ordered_word_array = new ArrayList<>();
    public Map<Integer, List<Integer>> childIndices= new HashMap<>();
    public Map<Integer, Integer>       brotherIndex= new HashMap<>();
    public Map<Integer, Integer>       parentIndex= new HashMap<>();
    /**
     * Entries whose parentWord is empty are hung under this word.
     */
    public String                    root="";
    /**
     * 链接节点
     *
     * @param parent_word
     */
    public final void linkNodes(String parent_word) {
        // Recursion follows parentWord links, so they must form a tree; a cycle of parents would
        // never stop recursing.
        for (WordStructure word_structure : structures) {
            if (word_structure != null) {
                String currentWord = word_structure.getWord();
                String parentWord  = word_structure.getParentWord();
                // Because && binds tighter than ||, an entry links when its parent is parent_word
                // and it is not its own parent, or when it has no parent, is not the root, and
                // this call is for the root. For example, with root "act", the entry ("react", "")
                // is linked during linkNodes("act").
                if ((parentWord.equals(parent_word) )&& !currentWord.equals(parentWord)
                        || parentWord.equals("") && !currentWord.equals(root)
                        && parent_word.equals(root)) {
                    // An empty parent is mapped to root before the node lookup.
                    if (parentWord.equals("")) parentWord = root;
                    WordTreeNode cur = nodeMap.get(currentWord);
                    if (cur != null) {
                        cur.setWord(currentWord);
                        // 设置父子亲属关系
                        WordTreeNode parent = nodeMap.get(parentWord);
                        if (parent != null) {
                            cur.setParentView(parent);
                            // 设置兄弟关系
                            List<WordTreeNode> bros = parent.getChildViews();
                            if (bros.size() > 0) {
                                // The brother is the child added just before this one, so each
                                // sibling points back to its predecessor and the first child gets
                                // null.
                                cur.setBrotherView(bros.get(bros.size() - 1));
                            } else {
                                cur.setBrotherView(null);
                            }
                            // 将此节点添加到 parent 的孩子数组里
                            parent.getChildViews().add(cur);
                        }
                        // 寻找子节点，继续操作
                        linkNodes( currentWord);
                    }
                }
            }
        }
    }
    /**
     * 收集节点，放入数组
     *
     * @param word_structure_name
     */
    public final void collectNodes(String word_structure_name) {
        // Preorder walk: the node itself is added first, then each child's subtree in insertion
        // order. For example, act with children react then action yields act, react, action.
        WordTreeNode cur_node = nodeMap.get(word_structure_name);
        if (cur_node != null) {
            ordered_word_array.add(cur_node);
            if (cur_node.getChildViews().size() > 0) {
                for (WordTreeNode item : cur_node.getChildViews()) {
                    String name      = item.getWord();
                    WordTreeNode child_word = nodeMap.get(name);
                    if (child_word != null) {
                        collectNodes( child_word.getWord());
                    }
                }
            }
        }
    }
}
