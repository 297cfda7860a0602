/*
 * Stand-in for the Salesforce partner API (stubs/): a record, its fields as MessageElements.
 */
package com.sforce.soap.partner.sobject;

import org.apache.axis.message.MessageElement;

public class SObject {
    private String id;
    private String type;
    private MessageElement[] _any;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MessageElement[] get_any() {
        return _any;
    }

    public void set_any(MessageElement[] _any) {
        this._any = _any;
    }
}
