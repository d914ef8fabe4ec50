/*
 * Carries a form ID, a prompt ID, two string flags and a maximum length as a serializable bean
 * with plain accessors.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;

public class AoaiFormResultVO implements Serializable {
    String formId;
    /**
     * promptId and maxLength are primitive ints, so an object whose setters were never called
     * reports 0 for them instead of null, and callers cannot tell an unset value from a real 0.
     */
    int promptId;
    String useYn;
    String summaryYn;
    int maxLength;

    public int getPromptId() {
        return promptId;
    }

    public void setPromptId(int promptId) {
        this.promptId = promptId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public String getSummaryYn() {
        return summaryYn;
    }

    public void setSummaryYn(String summaryYn) {
        this.summaryYn = summaryYn;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
