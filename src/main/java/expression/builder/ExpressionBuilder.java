/*
 * Folds a flat token sequence into a single expression tree. Binary operators are combined one
 * priority level at a time, from 5 down to 1. Each pass reads the previous pass's output, so
 * higher levels bind tighter. Conditionals are then folded in a right-to-left scan, and the one
 * remaining node is returned. isTruthy separately maps evaluated values to true or false.
 */
package expression.builder;

import com.bytedance.adsdk.yp.yp.kt.kt;
import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.AbstractList;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

import app.expr.token.Token;

import expression.BaseExpression;
import expression.ConditionalExpression;
import expression.SubtractNode;
import expression.AddExpression;
import expression.DivisionExpression;
import expression.ArithmeticExpression;
import expression.ModNode;
import expression.EqualExpression;
import expression.NotEqualExpression;
import expression.GreaterThanExpression;
import expression.GreaterEqualNode;
import expression.LessEqualNode;
import expression.AndExpression;

public final class ExpressionBuilder {

    /**
     * tokens is read in list order as the left-to-right expression, and the caller's list is only
     * read, never changed. position only shapes error messages, which carry the expression text up
     * to that index.
     */
    public static Token build(AbstractList tokens, String expression, int position) {

        // 出现 kt 类型的 token 时表达式不合法
        Deque<Token> deque = new LinkedList<>();
        for (Token ct : (AbstractList<Token>) tokens) {
            if (kt.dk(ct.getType())) {
                throw new IllegalArgumentException(expression.substring(0, position));
            }
            deque.addLast(ct);
        }


        // 按优先级从 5 到 1 依次合并二元运算符
        for (int priority = 5; 0 < priority; priority--) {
            // Tokens not combined at this level are copied through unchanged, so lower levels
            // still see them.
            LinkedList<Token> linkedList = new LinkedList<>();

            // 从双向队列的表头依次遍历接下来的每个元素
            Iterator iterator = deque.iterator();
            while (iterator.hasNext()) {
                Token token = (Token) iterator.next();
                // 队列不为空 && 队列尾的元素是当前优先级的运算符
                if (!linkedList.isEmpty()
                        && (v.dk(((Token) linkedList.peekLast()).getType()))
                        && ((v) (((Token) linkedList.peekLast()).getType())).yp() == priority) {
                    // 取出运算符
                    Token operator = (Token) linkedList.pollLast();
                    // The left operand is the last item already output, possibly a node built
                    // earlier in this pass, so operators of one level group to the left: for a - b
                    // - c, a - b becomes a node when b arrives, and that node then pairs with c.
                    Token left = (Token) linkedList.pollLast();
                    Token right = token;
                    // An operand that is still a bare operator means two operators stood side by
                    // side, so the input is rejected.
                    if (v.dk(left.getType()) || (v.dk(right.getType()))) {
                        throw new IllegalArgumentException(expression.substring(0, position));
                    }

                    BaseExpression expr;
                    // Some node classes serve two operators and are told apart by the constructor
                    // argument, e.g. ArithmeticExpression gets 0 for MULTI and 1 for LT.
                    switch ((v) operator.getType()) {
                        case PLUS:
                            expr = new AddExpression();
                            break;
                        case MINUS:
                            expr = new SubtractNode();
                            break;
                        case MULTI:
                            expr = new ArithmeticExpression(0);
                            break;
                        case DIVISION:
                            expr = new DivisionExpression(0);
                            break;
                        case MOD:
                            expr = new ModNode();
                            break;
                        case GT:
                            expr = new GreaterThanExpression();
                            break;
                        case LT:
                            expr = new ArithmeticExpression(1);
                            break;
                        case LT_EQ:
                            expr = new LessEqualNode();
                            break;
                        case GT_EQ:
                            expr = new GreaterEqualNode();
                            break;
                        case EQ:
                            expr = new EqualExpression();
                            break;
                        case NOT_EQ:
                            expr = new NotEqualExpression();
                            break;
                        case DOUBLE_AMP:
                            expr = new AndExpression();
                            break;
                        case DOUBLE_BAR:
                            expr = new DivisionExpression(1);
                            break;
                        default:
                            throw new UnsupportedOperationException(operator.getType().toString());
                    }

                    expr.left = left;
                    expr.right = right;
                    linkedList.addLast(expr);
                } else {
                    linkedList.addLast(token);
                }
            }

            deque = linkedList;
        }

        LinkedList<Token> stack = new LinkedList<>();
        Token nodex = null;

        // 处理三目运算符：condition ? a : b
        for (Iterator<Token> iter = deque.descendingIterator(); iter.hasNext(); ) {
            Token token3 = iter.next();
            // Tokens are read from the right and pile up until a question mark is on top, and the
            // token before it completes a conditional. For "c ? a : b" the stack holds b, :, a, ?
            // when c arrives, and those four are replaced by one conditional node.
            if (stack.isEmpty() || stack.peekLast().getType() != v.QUESTION) {
                stack.addLast(token3);
            } else {
                // 倒数第一位：?
                stack.pollLast();
                // 倒数第二位：条件成立时的值
                nodex = stack.pollLast();
                // 倒数第三位：:
                if (stack.pollLast().getType() != v.COLON) {
                    // For c ? a b the item below the true branch is b, not a colon, so the input
                    // is malformed.
                    throw new IllegalStateException();
                }
                // 倒数第四位：条件不成立时的值
                Token falseValue = stack.pollLast();
                // The node goes back on the stack, so nested conditionals group to the right: in
                // c1 ? a : c2 ? b : d, c2 ? b : d folds first and becomes the false branch of c1.
                ConditionalExpression expression2 = new ConditionalExpression();
                expression2.condition = token3;
                expression2.trueExpression = nodex;
                expression2.falseExpression = falseValue;
                stack.addLast(expression2);
            }
        }

        // Zero items, as from an empty token list, or several, as from a stray colon, both mean
        // the input did not reduce to one tree.
        if (stack.size() != 1) {
            throw new IllegalStateException();
        }

        return (Token) stack.getFirst();
    }

    /**
     * Only null, a false Boolean and a number whose float value is below zero are false. 0, NaN
     * and any string are true, and a tiny negative double such as -1e-50 becomes -0.0f, which is
     * not below zero, so it counts as true too.
     */
    public static boolean isTruthy(Object obj) {
        boolean flag = true;
        if (obj == null) {
            flag = false;
        } else if ((obj instanceof Boolean) && !((Boolean) obj).booleanValue()) {
            flag = false;
        } else if ((obj instanceof Number) && ((Number) obj).floatValue() < 0.0F) {
            flag = false;
        }

        return flag;
    }
}
