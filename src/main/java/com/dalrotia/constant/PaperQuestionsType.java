/*
 * Four constants, with no fields or methods, for how a paper's questions divide.
 */
package com.dalrotia.constant;

public enum PaperQuestionsType {
    /*
     * 试卷的题型：纯客观、纯主观、混合、未知
     */
    PURE_OBJECTIVE, PURE_SUBJECTIVE, MIXED, UNKNOWN
}
