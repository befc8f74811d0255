package com.dalrotia.practice.bean.shenlun.mock;

import java.io.Serializable;

/**
 * Ordered by leaf node name length, shorter first; "ab" against "abcd" gives 2 - 4 = -2. Lengths
 * are never negative, so the subtraction cannot overflow.
 */
public class KnowledgeListBean implements Serializable,Comparable<KnowledgeListBean> {

        private String knowledge_node_path;

        private String knowledge_leaf_node_name;

        public void setKnowledge_node_path(String knowledge_node_path){
            this.knowledge_node_path = knowledge_node_path;
        }
        public String getKnowledge_node_path(){
            return this.knowledge_node_path;
        }
        public void setKnowledge_leaf_node_name(String knowledge_leaf_node_name){
            this.knowledge_leaf_node_name = knowledge_leaf_node_name;
        }
        public String getKnowledge_leaf_node_name(){
            return this.knowledge_leaf_node_name;
        }

        @Override
        public int compareTo(KnowledgeListBean o) {
            // A null name sorts before any non-null name, and two null names are equal. Any other
            // exception prints the trace and returns -1, so this object sorts first.
            try {
                String a = this.getKnowledge_leaf_node_name();
                String b = o.getKnowledge_leaf_node_name();
                if (a == null || b == null) {
                    return (a == null ? 0 : 1) - (b == null ? 0 : 1);
                }
                return a.length() - b.length();
            }catch (Exception e){
                e.printStackTrace();
                return -1;
            }

        }
    }
