/*
 * Holds the AI service's customer service link string.
 */
package com.ralrenia.cache.bean;

/** AI service settings. */
public final class OpenAIConfigBean {
    private String customerServiceLink;

    public String getCustomerServiceLink() {
        return customerServiceLink;
    }
}
