/*
 * Generic tree node holding a value, a parent link and a mutable child list. addChild builds a
 * node whose parent is this node, while attachChild appends an existing node without changing its
 * parent.
 */
package esign.utils.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeNode <T> {
	private T data;
	private TreeNode<T> parent;
	private List<TreeNode<T>> children = new ArrayList<TreeNode<T>>();

	public TreeNode(TreeNode<T> parent, T data) {
		this.parent = parent;
		this.data = data;
	}

	public T getData() {
		return data;
	}

	public TreeNode<T> getParent() {
		return parent;
	}

	public List<TreeNode<T>> getChildren() {
		return children;
	}

	public TreeNode<T> addChild(T data){
		return attachChild(new TreeNode<T>(this, data));
	}

	public TreeNode<T> attachChild(TreeNode<T> node){
		children.add(node);
		return node;
	}
}
