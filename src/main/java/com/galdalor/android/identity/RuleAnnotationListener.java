/*
 * Collects every value it is handed and, for members annotated with JUnit's @Rule, also registers
 * that value with the current rule container under the rule's order.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;

public final class RuleAnnotationListener implements FieldValueConsumer {

    final List<Object> annotatedObjects = new ArrayList<>();

    private RuleAnnotationListener() {

    }

    @Override
    public void accept(AnnotatedMember frameworkField, Object target) {
        Rule rule = frameworkField.getAnnotation(Rule.class);
        if (rule != null) {
            ChainedPipeline chainedPipeline = RuleRunner.getCurrentRuleContainer().get();
            // With no current container the rule is not registered but is still collected below.
            if (chainedPipeline != null) {
                chainedPipeline.registerIndex(target, rule.order());
            }
        }
        // Added whether or not the member carries @Rule.
        annotatedObjects.add(target);
    }
}
