/*
 * A plain value pairing a product id with its product type string.
 */
package plugin.adsdk.service.api

data class InAppProduct(val productId: String, val productType: String)
