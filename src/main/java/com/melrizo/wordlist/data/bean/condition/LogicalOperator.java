/*
 * Two operators, AND and OR, held per filter group by FilterCondition.
 */
package com.melrizo.wordlist.data.bean.condition;

public enum LogicalOperator {
    AND,
    OR
}
