/*
 * Recursive-descent parser that turns condition text such as a > 1 and (b = 2 or c contains 'x')
 * into a ConditionNode tree of Condition objects. A single cursor, at, walks the text:
 * parseConditions reads conditions separated by connectives, parseCondition reads an operand
 * expression, a comparator and usually a second expression, and parseExpression builds
 * ExpressionOperand trees for + - * / %. Parenthesised groups use two stacks: pushNode saves the
 * node receiving conditions and popNode appends the finished group to it. Every parse starts in
 * init, which resets this state.
 */
package com.drarirel.amp.utils.ConditionParser;

import java.util.ArrayList;
import java.util.List;

public class ConditionsParser {
   /**
    * Index of the next unread character; readers that fail to match restore it to a saved point.
    */
   private int at;

   private int length;

   private String text;

   /**
    * The node new conditions go into; null just after pushNode until ensureNode creates the
    * group's node.
    */
   private ConditionNode node;

   private ConditionNode root;

   /**
    * Parallel stacks: the top of expressionNodes is the node for the innermost open group, and
    * receivingNodes holds the node each group is appended to when popNode closes it.
    */
   private List<ConditionNode> expressionNodes = new ArrayList<>();

   private List<ConditionNode> receivingNodes = new ArrayList<>();

   /**
    * Reads a parenthesised, comma-separated argument list directly after a token; no whitespace is
    * skipped first, so f (x) is not read as a call. Each pass steps over the open paren or a comma
    * and parses one argument, and the closing paren is consumed after the loop. f() yields an
    * empty list, which parseOperand treats as a plain token.
    */
   private List readArguments() {
      if (this.at >= this.length || !isOpenParen(currentChar())) return null; 
      List<Operand> arguments = new ArrayList();
      while (this.at < this.length && !isCloseParen(currentChar())) {
         this.at++;
         Operand operand = parseArgument();
         if (operand != null) arguments.add(operand); 
      } 
      this.at++;
      return arguments;
   }

   /**
    * Prints trace lines to standard output on every call. A quoted token runs to the matching
    * quote, which a preceding backslash escapes, and comes back without the quotes; a token
    * starting with { runs through the first }. Otherwise a token ends at whitespace, a paren, a
    * comma, a quote, or a switch between operator and other characters, so age>=18 reads as age,
    * >= and 18.
    */
   private String readToken() {
      skipWhitespace();
      System.out.print("===BEGIN conditionsParser.ts readString this=");
      System.out.println(this);
      System.out.print("readString this.at=");
      System.out.println(Integer.valueOf(this.at));
      int startAt = this.at;
      if (this.at >= this.length) return null; 
      boolean isQuoted = isQuote(currentChar());
      boolean isExpression = (currentChar() == '{');
      if (isQuoted) this.at++; 
      // A minus directly before a digit starts a number rather than an operator token, so -5 reads
      // as one token.
      boolean isInExpression = isOperatorChar(currentChar()) && !(currentChar() == '-' && this.at + 1 < this.length && Character.isDigit(this.text.charAt(this.at + 1)));
      boolean isEscaped = false;
      while (this.at < this.length) {
         if (isExpression) {
            boolean endBrace = (currentChar() == '}');
            this.at++;
            if (!endBrace) continue;  break;
         } 
         if (!isQuoted && isWhitespace(currentChar())) break;
         if (isQuote(currentChar()) && !isEscaped) {
            // the closing quote of a quoted token is consumed with it
            if (isQuoted) this.at++;
            break;
         } 
         // A - never causes this switch, so a-b without spaces reads as one token.
         if (!isQuoted && (currentChar() != '-' && isInExpression != isOperatorChar(currentChar()) || 
            isParen(currentChar()) || isComma(currentChar()))) break; 
         isEscaped = (currentChar() == '\\');
         this.at++;
      } 
      if (this.at <= startAt) return null; 
      String result = this.text.substring(startAt, startAt + this.at - startAt);
      // Strips the quotes; an unclosed quote loses only the opening one, so 'abc yields abc, and
      // '' yields an empty string.
      if (result != null && !result.isEmpty() && result.length() > 1 && 
         isQuote(result.charAt(0))) {
         int endAt = result.length() - (isQuote(result.charAt(result.length() - 1)) ? 2 : 1);
         result = result.substring(0 + 1, endAt + 1);
      } 
      return result;
   }

   /**
    * text must be non-null; the given root is cleared and becomes both the current node and the
    * bottom of expressionNodes.
    */
   private void init(String text, ConditionNode root) {
      this.text = text;
      this.at = 0;
      this.length = text.length();
      this.root = root;
      this.root.clear();
      this.node = this.root;
      this.expressionNodes = new ArrayList<>();
      this.expressionNodes.add(this.node);
      this.receivingNodes = new ArrayList<>();
   }

   private void skipWhitespace() {
      while (this.at < this.length && isWhitespace(currentChar()))
         this.at++; 
   }

   private void addCondition(Condition condition) {
      ensureNode();
      this.node.getChildren().add(condition);
   }

   /**
    * With fewer than two children the connective is just set. When a different connective follows
    * two or more children, the existing children move into a left subnode, and the current node
    * gets a new empty right subnode that receives the following conditions. For a and b or c this
    * gives or over (a and b) and (c): grouping runs left to right, with no precedence between and
    * and or.
    */
   private void addConnective(String connective) {
      ensureNode();
      if (this.node.getChildren().size() < 2) {
         this.node.setConnective(connective);
         return;
      } 
      if (!this.node.getConnective().equals(connective)) {
         String oldConnective = this.node.getConnective();
         ArrayList<Object> children = new ArrayList(this.node.getChildren());
         this.node.clear();
         this.node.setConnective(connective);
         ConditionNode leftNode = new ConditionNode();
         leftNode.setConnective(oldConnective);
         leftNode.setChildren(children);
         this.node.getChildren().add(leftNode);
         ConditionNode rightNode = new ConditionNode();
         this.node.getChildren().add(rightNode);
         this.node = rightNode;
      } 
   }

   /**
    * Past the end this returns Character.MIN_VALUE, which none of the character tests here match.
    */
   private char currentChar() {
      if (this.at >= this.length) return Character.MIN_VALUE;
      return this.text.charAt(this.at);
   }

   private boolean isParen(char c) {
      return (isOpenParen(c) || isCloseParen(c));
   }

   private boolean isCloseParen(char value) {
      return (value == ')');
   }

   private boolean isComma(char value) {
      return (value == ',');
   }

   private boolean isMultiplicative(String value) {
      return (value.equals("*") || value.equals("/") || value.equals("%"));
   }

   private boolean isOpenParen(char value) {
      return (value == '(');
   }

   private boolean isOperatorChar(char value) {
      return (value == '>' || value == '<' || value == '=' || value == '!' || value == '+' || value == '-' || value == '*' || value == '/' || value == '%');
   }

   private boolean isQuote(char value) {
      return (value == '\'' || value == '"');
   }

   private boolean isWhitespace(char value) {
      return (value == ' ' || value == '\n' || value == '\t' || value == '\r');
   }

   /**
    * Creates the node for a freshly pushed group on first use and records it at the top of
    * expressionNodes; an existing node is kept.
    */
   private void ensureNode() {
      if (this.node != null && this.node.getChildren() != null) return; 
      this.node = new ConditionNode();
      this.expressionNodes.set(this.expressionNodes.size() - 1, this.node);
   }

   /**
    * Succeeds only if the conditions parse and the whole text is consumed, so a = 1 b = 2 fails at
    * b.
    */
   private boolean parseComplete() {
      boolean ok = parseConditions();
      return (ok && this.at >= this.length);
   }

   /**
    * Closes a group: pops both stacks, restores the enclosing node and appends the group's node to
    * it; a group that never received a condition leaves a null placeholder, which is dropped.
    */
   private void popNode() {
      ConditionNode n = this.expressionNodes.get(this.expressionNodes.size() - 1);
      this.expressionNodes.remove(this.expressionNodes.size() - 1);
      this.node = this.receivingNodes.remove(this.receivingNodes.size() - 1);
      if (n != null) {
         ensureNode();
         this.node.getChildren().add(n);
      } 
   }

   private void pushNode() {
      this.expressionNodes.add(null);
      this.receivingNodes.add(this.node);
      this.node = null;
   }

   /**
    * Returns false on a syntax error, and a parenthesised group counts as one condition. Without a
    * comparator, the left operand forms a condition alone only if isBoolean says so; empty and
    * notempty take no right operand.
    */
   private boolean parseCondition() {
      int hasCondition = parseOpenBracket();
      if (hasCondition < 0) return false; 
      if (hasCondition == 1) return true; 
      Operand left = parseExpression((ExpressionOperand)null, null);
      if (left == null) return false; 
      String operator = readComparator();
      if (operator == null || operator.isEmpty()) {
         if (left.isBoolean()) {
            Condition elem = new Condition();
            elem.setLeft(left);
            addCondition(elem);
            return true;
         } 
         return false;
      } 
      Condition cond = new Condition();
      cond.setLeft(left);
      cond.setOperator(operator);
      if (!Condition.isEmptyOperator(operator)) {
         Operand right = parseExpression((ExpressionOperand)null, null);
         if (right == null) return false; 
         cond.setRight(right);
      } 
      addCondition(cond);
      return true;
   }

   /**
    * Recurses once per connective; the first failing condition stops the parse.
    */
   private boolean parseConditions() {
      boolean cond = parseCondition();
      if (!cond) return cond; 
      String connective = readConnective();
      if (connective != null && !connective.isEmpty()) {
         addConnective(connective);
         return parseConditions();
      } 
      return true;
   }

   /**
    * Accepts and, or, &, &&, | and || in any case. When nothing follows, the trailing whitespace
    * stays consumed, which lets parseComplete reach the end; any other token is given back by
    * restoring at.
    */
   private String readConnective() {
      String ret;
      int savepoint = this.at;
      String result = readToken();
      if (result == null || result.isEmpty()) return null; 
      ret = result.toLowerCase();
      if (ret.equals("&") || ret.equals("&&")) ret = "and"; 
      if (ret.equals("|") || ret.equals("||")) ret = "or"; 
      if (ret.equals("and") || ret.equals("or")) return ret; 
      this.at = savepoint;
      return null;
   }

   /**
    * Returns 1 after a complete parenthesised group, 0 when the next character is not an open
    * paren, and -1 when the group fails or lacks its closing paren.
    */
   private int parseOpenBracket() {
      skipWhitespace();
      if (this.at < this.length && currentChar() == '(') {
         this.at++;
         pushNode();
         boolean ok = parseConditions();
         if (ok) {
            skipWhitespace();
            char closeChar = currentChar();
            if (!isCloseParen(closeChar)) return -1;
            this.at++;
            popNode();
            return 1;
         } 
         return -1;
      } 
      return 0;
   }

   /**
    * Builds an arithmetic operand tree, recursing once per operator with the partial tree as
    * leftOperand. Operators of equal precedence associate to the left, and * / % bind tighter than
    * + -. For 1 + 2 * 3 the + node's right becomes the tree parsed for 2 * 3, while 1 * 2 + 3
    * makes the * node the left of the + node. ignored tracks operands started at an open paren so
    * that a closing paren can be matched to its bracket.
    */
   private Operand parseExpression(ExpressionOperand leftOperand, List ignored) {
      boolean openBracket;
      skipWhitespace();
      if (this.at >= this.length) return null; 
      // A leading paren opens a group here too, pushed with pushNode so that the popNode on its
      // closing paren stays balanced.
      if (isOpenParen(currentChar())) {
         openBracket = true;
         this.at++;
         pushNode();
      } else {
         openBracket = false;
      } 
      Operand left = parseOperand();
      if (left == null) return null; 
      String arithmeticOperator = readArithmeticOperator();
      if (arithmeticOperator == null || arithmeticOperator.isEmpty()) {
         if (leftOperand != null) {
            leftOperand.setRight(left);
            left = leftOperand;
         } 
         boolean isCloseParen = isCloseParen(currentChar());
         ExpressionOperand closeParenLastExpressionOperand = null;
         if (isCloseParen) {
            if (ignored != null && ignored.size() > 0) {
               closeParenLastExpressionOperand = (ExpressionOperand) ignored.get(ignored.size() - 1);
               ignored.remove(ignored.size() - 1);
            } 
            int at = this.at;
            this.at++;
            arithmeticOperator = readArithmeticOperator();

            
            // With no operator after the paren and no bracket opened in this expression, the paren
            // belongs to an enclosing group, such as one parseOpenBracket opened, so the cursor is
            // rewound and the paren is left unread.
            if (arithmeticOperator == null && !openBracket && (closeParenLastExpressionOperand == null || !closeParenLastExpressionOperand.isOpenBracket())) {
               this.at = at;
               isCloseParen = false;
            } 
            if (arithmeticOperator == null || arithmeticOperator.isEmpty()) this.at = at + (isCloseParen ? 1 : 0); 
            if (isCloseParen) popNode(); 
         } 
         if (arithmeticOperator == null || arithmeticOperator.isEmpty()) return left; 
         ExpressionOperand expressionOperand = new ExpressionOperand("");
         // After a closing paren, the bracketed operand becomes the left side of the next
         // operator.
         expressionOperand.setLeft((closeParenLastExpressionOperand != null) ? closeParenLastExpressionOperand : left);
         expressionOperand.setOperator(arithmeticOperator);
         return parseExpression(expressionOperand, ignored);
      } 
      ExpressionOperand operand = new ExpressionOperand("");
      operand.setOpenBracket(openBracket);
      operand.setLeft(left);
      operand.setOperator(arithmeticOperator);
      if (ignored == null) ignored = new ArrayList(); 
      // Only the first operand of an expression, or one opened by a bracket, is recorded.
      if (ignored.size() == 0 || openBracket) ignored.add(operand); 
      if (leftOperand != null) {
         // a bracket or a higher-precedence operator binds the rest of the expression first
         if (openBracket || (!isMultiplicative(leftOperand.getOperator()) && isMultiplicative(arithmeticOperator))) {
            leftOperand.setRight(parseExpression(operand, ignored));
            return leftOperand;
         } 
         leftOperand.setRight(left);
         operand.setLeft(leftOperand);
         // Keeps ignored pointing at the newest root of the left-associated chain.
         int index = ignored.indexOf(leftOperand);
         if (index > -1) ignored.set(index, operand); 
      } 
      return parseExpression(operand, ignored);
   }

   /**
    * A token followed directly by a non-empty argument list becomes a FunctionOperand; otherwise
    * the token is a plain Operand, even when empty parentheses were consumed after it.
    */
   private Operand parseOperand() {
      String token = readToken();
      if (token == null) return null; 
      List arguments = readArguments();
      if (arguments != null && arguments.size() > 0) {
         FunctionOperand operand = new FunctionOperand(token);
         operand.setParameters(arguments);
         return operand;
      } 
      return new Operand(token);
   }

   /**
    * Consumes one operator character after skipping whitespace; the whitespace stays skipped even
    * when no operator is found.
    */
   private String readArithmeticOperator() {
      skipWhitespace();
      if (currentChar() != '+' && currentChar() != '-' && currentChar() != '*' && currentChar() != '/' && currentChar() != '%') return null; 
      char c = currentChar();
      this.at++;
      return String.valueOf(c);
   }

   /**
    * Maps symbols and word forms to operator names, for example => to greaterorequal and <> to
    * notequal, then accepts any name in Condition.operators; otherwise it rewinds to just after
    * the whitespace.
    */
   private String readComparator() {
      skipWhitespace();
      int savepoint = this.at;
      String ret = readToken();
      if (ret == null || ret.isEmpty()) return null; 
      ret = ret.toLowerCase();
      if (ret.equals(">")) ret = "greater"; 
      if (ret.equals("<")) ret = "less"; 
      if (ret.equals(">=") || ret.equals("=>")) ret = "greaterorequal"; 
      if (ret.equals("<=") || ret.equals("=<")) ret = "lessorequal"; 
      if (ret.equals("=") || ret.equals("==")) ret = "equal"; 
      if (ret.equals("<>") || ret.equals("!=")) ret = "notequal"; 
      if (ret.equals("equals")) ret = "equal"; 
      if (ret.equals("notequals")) ret = "notequal"; 
      if (ret.equals("contain") || ret.equals("*=")) ret = "contains"; 
      if (ret.equals("notcontain")) ret = "notcontains"; 
      if (Condition.isOperator(ret)) return ret; 
      this.at = savepoint;
      return null;
   }

   /**
    * Scans to the next comma at nesting level zero or to the unmatched closing paren, leaving the
    * cursor there for readArguments. A fresh parser first tries the text as a full condition,
    * giving a ConditionOperand, and falls back to parsing it as an arithmetic expression. An empty
    * argument gives null.
    */
   private Operand parseArgument() {
      int start = this.at;
      int parenLevel = 0;
      while (this.at < this.length) {
         if (isOpenParen(currentChar())) parenLevel++; 
         if (isCloseParen(currentChar())) parenLevel--; 
         if (parenLevel < 0 || (parenLevel == 0 && currentChar() == ',')) break; 
         this.at++;
      } 
      String str = this.text.substring(start, this.at);
      if (str == null || str.isEmpty()) return null; 
      ConditionsParser parser = new ConditionsParser();
      ConditionNode node = new ConditionNode();
      boolean ok = parser.parse(str, node);
      if (ok) {
         return new ConditionOperand(node);
      } 
      return parser.parseOperandText(str);
   }

   /**
    * Public entry point: clears root, fills it, and reports whether the whole text parsed.
    */
   public boolean parse(String text, ConditionNode root) {
      init(text, root);
      return parseComplete();
   }

   /**
    * Parses text as one arithmetic expression on a throwaway node; text left after the expression
    * is not checked.
    */
   public Operand parseOperandText(String text) {
      init(text, new ConditionNode());
      Operand ret = parseExpression((ExpressionOperand)null, null);
      return ret;
   }
}
