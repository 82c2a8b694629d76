/*
 * Collects e-commerce products into a cart keyed by SKU and serializes them to a JSON array
 * string. ProductBuilder gathers a product's fields through chained setters, trimming categories
 * and custom dimensions to fixed limits, and toJsonArray flattens them into a positional array
 * with defaults for missing fields. addProduct stores that array at the time of the call, so later
 * builder changes are not reflected until the product is added again. Adding the same SKU again
 * replaces the earlier entry, and toJsonString wraps all stored arrays in one outer array.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EcommerceCart {

    private static final String LOGGER_TAG = "PIWIK:EcommerceProducts";

    /**
     * Keyed by SKU, so a product added twice keeps only its latest JSON array.
     */
    private Map<String, JSONArray> products = new HashMap<>();
    /**
     * Cap on stored entries, checked only in addProduct; with 100 entries even re-adding an
     * existing SKU is refused.
     */
    private Integer maxProducts = 100;

    public EcommerceCart() {
    }

    /**
     * Mutable holder for one product's fields; only sku is fixed, every other field stays null
     * until set, and toJsonArray substitutes defaults for those nulls.
     */
    public static final class ProductBuilder {

        private final String sku;
        private String name;
        private String brand;
        private String variant;
        private String price;
        private Integer quantity;
        private String[] categories;
        private Map<String, String> customDimensions;

        public ProductBuilder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        /**
         * Limit applied by setCategories; entries beyond the first five are dropped.
         */
        private Integer maxCategories = 5;

        public ProductBuilder setCategories(String[] categories) {
            // For example, 7 categories logs that 2 were removed and keeps the first 5; a null
            // array throws NullPointerException here.
            if (categories.length > maxCategories) {
                Logger.tag(LOGGER_TAG).debug("The number of allowed categories was exceeded. %d categories have been removed", categories.length - maxCategories);
            }
            // copyOfRange makes a new array, so later changes to the caller's array do not reach
            // the builder.
            this.categories = Arrays.copyOfRange(categories, 0, Integer.min(categories.length, maxCategories));
            return this;
        }

        /**
         * Limit applied by setCustomDimensions.
         */
        private Integer maxCustomDimensions = 20;

        public ProductBuilder setCustomDimensions(Map<Integer, String> customDimensions) {
            if (customDimensions.size() > maxCustomDimensions) {
                Logger.tag(LOGGER_TAG).debug("The number of allowed product custom dimensions was exceeded. %d custom dimensions have been removed", customDimensions.size() - maxCustomDimensions);
            }
            // Keys become strings because the map is later turned into a JSONObject; which 20
            // entries survive depends on the input map's iteration order, not on the key values.
            Map<String, String> normalizedCustomDimensions = new HashMap<>();
            Integer i = 0;
            for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                // Once i reaches 20 the loop stops; for example, 25 entries keep the first 20
                // iterated.
                if (i < maxCustomDimensions) {
                    normalizedCustomDimensions.put(entry.getKey().toString(), entry.getValue());
                } else {
                    break;
                }
                i++;
            }
            this.customDimensions = normalizedCustomDimensions;
            return this;
        }

        public String getBrand() {
            return this.brand;
        }

        public String[] getCategories() {
            return this.categories;
        }

        public Map<String, String> getCustomDimensions() {
            return this.customDimensions;
        }

        public String getVariant() {
            return variant;
        }

        public String getPrice() {
            return this.price;
        }

        public Integer getQuantity() {
            return this.quantity;
        }

        public String getSku() {
            return this.sku;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Defines a product
         *
         * @param sku Unique product identifier, can be SKUs
         */
        public ProductBuilder(String sku) {
            this.sku = sku;
        }

        public ProductBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ProductBuilder setVariant(String variant) {
            this.variant = variant;
            return this;
        }

        public ProductBuilder setPrice(String price) {
            // Normalizes a decimal comma to a dot, so "12,50" becomes "12.50"; a null price throws
            // NullPointerException here.
            this.price = price.replace(",", ".");
            return this;
        }

        public ProductBuilder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Returns the product as a JSON array.
         *
         * @return the product's fields in a JSONArray
         */
        public JSONArray toJsonArray() {
            // The positions are fixed (sku, variant, categories, price, quantity, brand, name,
            // custom dimensions), so readers depend on this order.
            JSONArray productJson = new JSONArray();
            productJson.put(sku);
            productJson.put(variant == null ? "" : variant);
            try {
                // If the nested array cannot be built, an empty string takes its slot so the
                // positions after it stay in place.
                productJson.put(categories != null ? new JSONArray(categories) : "");
            } catch (JSONException e) {
                productJson.put("");
                Logger.tag(LOGGER_TAG).error(e, "Cannot encode %s", categories);
            }
            // Missing price defaults to "0" and missing quantity to 1.
            productJson.put(price == null ? "0" : price);
            productJson.put(quantity == null ? 1 : quantity);
            productJson.put(brand == null ? "" : brand);
            productJson.put(name == null ? "" : name);
            // Always emits an object, empty when no dimensions were set.
            productJson.put(customDimensions != null ? new JSONObject(customDimensions) : new JSONObject(new HashMap<String, String>()));
            return productJson;
        }
    }

    /**
     * Adds products to a cart
     *
     * @param ecommerceProduct products
     */
    public void addProduct(ProductBuilder ecommerceProduct) {
        // New entries are refused once 100 are stored; the refusal is only logged, not reported to
        // the caller.
        if (products.size() < maxProducts) {
            products.put(ecommerceProduct.getSku(), ecommerceProduct.toJsonArray());
        } else {
            Logger.tag(LOGGER_TAG).debug("Product with sku: %s not added. The number of allowed products was exceeded.", ecommerceProduct.getSku());
        }
    }

    public void clear() {
        products.clear();
    }

    /**
     * Removes a specified product from a cart
     *
     * @param ecommerceProduct product to be removed from cart
     */
    public void removeProduct(ProductBuilder ecommerceProduct) {
        // Removes by the builder's SKU, so any builder with the same SKU removes the stored entry.
        products.remove(ecommerceProduct.getSku());
    }

    /**
     * Removes a specified product from a cart
     *
     * @param sku product to be removed from cart
     */
    public void removeProductBySku(String sku) {
        products.remove(sku);
    }

    /**
     * @return products as a JSONArray string
     */
    public String toJsonString() {
        // Entries come out in HashMap iteration order, not in the order they were added.
        JSONArray productCart = new JSONArray();
        for (JSONArray product : products.values()) {
            productCart.put(product);
        }
        return productCart.toString();
    }
}
