// Parts of MaintenanceScreens.kt moved aside until their parts are in the build; not compiled.
// ---- from MaintenanceScreens.kt near line 104
            2 -> {
                // Case 2 is one full-size row, centred vertically, that holds only the exit icon.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The exit icon is a 45 dp asset image with no content description, so it has
                    // no spoken label. Tapping it runs a NavigationAction built from the
                    // navigator.
                    AsyncImage(
                        model = "file:///android_asset/icons/ic_exit.webp",
                        contentDescription = null,
                        modifier = Modifier
                            .size(45.dp)
                            .clickable(onClick = NavigationAction(navigator, 17))
                    )
                }
            }
            /**
             * Case 3 puts the car management image and the manage-cars button side by side, 6 dp
             * apart. Each gets its own NavigationAction from the same navigator.
             */
            3 -> {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ClickableImage(
                        "file:///android_asset/icons/ic_car_management_button.png",
                        NavigationAction(navigator, 18),
                        45.dp,
                        false,
                        null
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    ManageCarsButton(
                        NavigationAction(navigator, 19),
                        false
                    )
                }
            }
            /**
             * Case 4 gives the whole slot to CarInfoPlaceholder and passes it true.
             */
            4 -> {
                CarInfoPlaceholder(navigator, true)
            }
            else -> {
                // Every other case shows a rounded Add Vehicle pill. Because clickable comes after
                // padding in the chain, the tap area is the padded content and not the 10 by 8 dp
                // margin around it.
                Box(
                    modifier = Modifier
                        .background(AppColors.buttonBackground, RoundedCornerShape(100))
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                        .clickable(onClick = NavigationAction(navigator, 26))
                ) {
                    Row {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = "Person Icon",
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.accent
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            text = "Add Vehicle",
                            style = AppTextStyles.label
                        )
                        // This trailing 5 dp spacer matches the one after the icon, so the label
                        // has the same space on both sides inside the pill.
                        Spacer(modifier = Modifier.width(5.dp))
                    }
                }
            }
