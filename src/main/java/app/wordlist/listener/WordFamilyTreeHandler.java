/*
 * Rx consumer that renders the word family of the fragment's current word inside the detail item.
 * With more than one WordStructure, it builds a WordFamilyTree, links its nodes, records index
 * tables of children, brothers and parents, styles each node, and sets a horizontally scrolling
 * WordTreeView as the item's content. With one or none, it only changes the item's visibility. The
 * node for the current word gets its own drawable and no click listener, while every other node
 * forwards clicks through a WordObjectClickListener.
 */
package app.wordlist.listener;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.detail.actions.ExampleWordDetailItem;
import app.detail.actions.WordObjectClickListener;
import app.util.AppUtils;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.dict.WordStructure;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import wordlist.ui.familytree.WordFamilyTree;
import wordlist.ui.familytree.WordTreeNode;
import wordlist.ui.familytree.WordTreeView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WordFamilyTreeHandler implements Consumer {
    public final BuiltinWordDetailFragment fragment;

    public WordFamilyTreeHandler(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        List<WordStructure> structureInfos = (List)obj;
        ExampleWordDetailItem itemView = fragment.imageView;
        Context context = fragment.requireContext();
        String word = fragment.wordKey;
        StructItemClickListener listener = fragment.structItemClickListener;
        itemView.setTitle("单词家族");
        WordFamilyTree nodeTree;
        WordTreeView familyTree;
        // With one or zero structures, no view is built and only the visibility call in the else
        // branch runs.
        if (structureInfos.size() > 1) {
            HorizontalScrollView scrollView = new HorizontalScrollView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(0, 20, 0, 20);
            params.gravity = 8388611;
            familyTree = new WordTreeView(context);
            familyTree.setLayoutParams(params);
            nodeTree = new WordFamilyTree();
            nodeTree.structures = structureInfos;
            if (structureInfos.size() > 0) {
                nodeTree.root = structureInfos.get(0).getRootWord();
            }
            // Clears earlier entries, then makes one WordTreeNode per structure keyed by its word.
            // put replaces an earlier node, so structures sharing a word leave only the last node
            // in the map.
            nodeTree.nodeMap.clear();
            Iterator structureIterator = nodeTree.structures.iterator();
            while (structureIterator.hasNext()) {
                WordStructure structure = (WordStructure) structureIterator.next();
                String nodeWord = structure.getWord();
                WordTreeNode view = new WordTreeNode(context);
                view.setWord(nodeWord);
                nodeTree.nodeMap.put(nodeWord, view);
            }
            String rootWord = nodeTree.root;
            // Only the first non-null structure is checked for being the root itself.
            for (WordStructure struct : nodeTree.structures) {
                if (struct == null) {
                    continue;
                }
                String structWord = struct.getWord();
                String rootWord2 = struct.getRootWord();
                if (structWord.equals(rootWord) && structWord.equals(rootWord2)) {
                    WordTreeNode treeView = nodeTree.nodeMap.get(structWord);
                    if (treeView != null) {
                        treeView.setParentView(null);
                        treeView.setBrotherView(null);
                        treeView.setWord(rootWord);
                    }
                }
                break;
            }
            // The loop below reads ordered_word_array after these two calls, both started from the
            // root word of the first structure.
            nodeTree.linkNodes(nodeTree.root);
            nodeTree.collectNodes(nodeTree.root);
            // Turns node links into positions in ordered_word_array. For example, if node 0 has
            // children at 1 and 2 and node 1's brother is node 2, then childIndices maps 0 to [1,
            // 2], brotherIndex maps 1 to 2 and parentIndex maps 1 to 0. A missing brother or
            // parent is stored as -1, as is any node indexOf cannot find.
            for(int i = 0; i < nodeTree.ordered_word_array.size(); ++i) {
                WordTreeNode node = nodeTree.ordered_word_array.get(i);
                ArrayList<Integer> indices = new ArrayList<>();
                Iterator childIterator = node.getChildViews().iterator();
                int index;
                while(childIterator.hasNext()) {
                    WordTreeNode childView = (WordTreeNode)childIterator.next();
                    index = nodeTree.ordered_word_array.indexOf(childView);
                    indices.add(index);
                }
                nodeTree.childIndices.put(i, indices);
                WordTreeNode brotherView = node.getBrotherView();
                if (brotherView != null) {
                    index = nodeTree.ordered_word_array.indexOf(brotherView);
                    nodeTree.brotherIndex.put(i, index);
                } else {
                    nodeTree.brotherIndex.put(i, -1);
                }
                WordTreeNode parentView = node.getParentView();
                if (parentView != null) {
                    index = nodeTree.ordered_word_array.indexOf(parentView);
                    nodeTree.parentIndex.put(i, index);
                } else {
                    nodeTree.parentIndex.put(i, -1);
                }
            }
            familyTree.setWordFamilyTree(nodeTree);
            // ViewGroups skip their own onDraw by default; clearing this flag lets the tree view
            // draw itself as well as its children.
            familyTree.setWillNotDraw(false);
            Iterator nodeIterator = nodeTree.ordered_word_array.iterator();
            while (nodeIterator.hasNext()) {
                WordTreeNode wordTreeNode = (WordTreeNode) nodeIterator.next();
                wordTreeNode.setPadding(20, 10, 20, 10);
                wordTreeNode.setBackground(ContextCompat.getDrawable(context, AppUtils.getSelectableBackgroundRes(context)));
                TextViewCompat.setTextAppearance(wordTreeNode, R.style.word_detail_primary_text_style);
                String str = wordTreeNode.getWord();
                // The node whose word equals the fragment's wordKey gets the self drawable and no
                // listener from this code. Other nodes get the other drawable and a click listener
                // tied to the item and the fragment's StructItemClickListener.
                if (str.equals(word)) {
                    wordTreeNode.setBackground(ContextCompat.getDrawable(context, R.drawable.word_tree_node_self));
                } else {
                    wordTreeNode.setBackground(ContextCompat.getDrawable(context, R.drawable.word_tree_node_other));
                    wordTreeNode.setOnClickListener(new WordObjectClickListener(itemView, wordTreeNode, listener));
                }
                // Nodes are added to the new tree view in ordered_word_array order, so its child
                // at index i is the node the index tables call i.
                familyTree.addView(wordTreeNode);
            }
            // The horizontal scroll view lets a tree wider than the item be scrolled sideways.
            scrollView.addView(familyTree);
            itemView.setContentView(scrollView);
            itemView.setWordDetailItemVisibility(0);
        } else {
            itemView.setWordDetailItemVisibility(8);
        }
    }

}
