// Stands in for the Customer.io SDK's io.customer.messagingpush.ModuleMessagingPushFCM (SDK not served,
// outside service): the push module the config is given; it carries no settings here.
package io.customer.messagingpush

class ModuleMessagingPushFCM
