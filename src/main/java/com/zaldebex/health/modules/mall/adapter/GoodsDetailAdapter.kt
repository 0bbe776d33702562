/*
 * Lists goods image URLs, one image per row. Each row loads its URL with Glide into the bound
 * image view, and rows appear with the ScaleIn animation. Load-more support comes from
 * LoadMoreModule.
 */
package com.zaldebex.health.modules.mall.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MallItemGoodsDetailBinding

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.chad.library.adapter.base.module.LoadMoreModule

/**
 *@description 商品图片
 */
class GoodsDetailAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<MallItemGoodsDetailBinding>>(R.layout.mall_item_goods_detail), LoadMoreModule {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn) // 添加动画效果
    }

    override fun convert(holder: BaseDataBindingHolder<MallItemGoodsDetailBinding>, item: String) {
        val binding = holder.dataBinding
        // With no data binding the row is left unbound.
        binding?.let {
            // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is decoded at full size.
            // RGB_565 uses 2 bytes per pixel instead of 4, has no alpha, and helps make up for
            // that size. The placeholder shows while loading, and both source and transformed
            // results are cached on disk.
            Glide.with(it.image.context)
                .load(item)
                .placeholder(com.zaldebex.lib_base.R.mipmap.wiki_preload)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(it.image)
        }
    }
}
